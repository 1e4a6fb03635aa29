/*
 * Volley error callback base whose onErrorResponse does nothing; subclasses must supply prepare().
 */
package com.bl.telnoren.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public abstract class BaseErrorListener implements Response.ErrorListener {
    protected abstract void prepare();

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
