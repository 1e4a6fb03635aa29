/*
 * Volley callback used for deleting a row. On success it posts a RemoveItemRunnable built with
 * this listener, which reaches the row's owner through the owner field.
 */
package com.bl.telnoren.fragment;

import android.content.Context;

import com.android.volley.VolleyError;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ResponseCallback;

/**
 * On success, removes the owner's row on the UI thread, because adapter notifications belong
 * there. The error callback does nothing.
 */
final class DeleteArticleResponseListener extends ResponseCallback {
    /**
     * Kept so the runnable posted on success can reach the click listener that started the
     * request.
     */
    final ConfirmRequestClickListener owner;

    DeleteArticleResponseListener(ConfirmRequestClickListener owner, Context context,
                           com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(context, responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    public final void onMySuccess(String s) {
        // The response body is not read; any success reply removes the row.
        CommonUtils.runInUiThread(new RemoveItemRunnable(this));
    }

    @Override
    public final void onMyError(VolleyError error) {

    }
}
