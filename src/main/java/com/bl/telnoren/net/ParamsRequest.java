/*
 * Volley string request that hands a fixed map of form parameters to Volley through getParams.
 */
package com.bl.telnoren.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class ParamsRequest extends StringRequest {
    private Map<String, String> params;

    public ParamsRequest(Map<String, String> params, int method, String url, Response.Listener<String> listener,
                   Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);

        // A null or empty map leaves params null, so getParams returns null, which Volley treats
        // as no parameters.
        if (null != params && params.size() > 0) {
            this.params = params;
        }
    }

    @Override
    protected final Map<String, String> getParams() throws AuthFailureError {
        return params;
    }
}
