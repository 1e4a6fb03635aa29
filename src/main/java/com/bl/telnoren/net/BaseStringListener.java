/*
 * Volley string-response base whose onResponse ignores the response; subclasses must implement
 * prepare().
 */
package com.bl.telnoren.net;

import com.android.volley.Response;

public abstract class BaseStringListener implements Response.Listener<String> {
    protected abstract void prepare();

    @Override
    public void onResponse(String response) {

    }
}
