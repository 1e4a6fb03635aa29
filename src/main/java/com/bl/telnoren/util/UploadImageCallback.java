/*
 * ResponseCallback for image uploads whose success and error handlers both take no action. This
 * class does nothing when an upload completes or fails.
 */
package com.bl.telnoren.util;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UploadImageCallback extends ResponseCallback {

    UploadImageCallback(Context context, Response.Listener listener, Response.ErrorListener errorListener) {
        super(context, listener, errorListener);
    }

    @Override
    public final void onMySuccess(String result) {}

    @Override
    public final void onMyError(VolleyError error) {
    }
}
