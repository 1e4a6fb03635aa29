/*
 * Receives the reply to the delete request sent by DeleteConfirmListener. On success it queues a
 * RemoveDeletedItemRunnable on the UI thread, which takes the row at the captured position out of
 * the fragment's list and adapter.
 */
package com.bl.telnoren.fragment;

import android.content.Context;

import com.android.volley.VolleyError;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ResponseCallback;

final class DeleteItemResponseListener extends ResponseCallback {
    final DeleteConfirmListener confirmListener;

    DeleteItemResponseListener(DeleteConfirmListener confirmListener, Context context,
                               com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(context, responseListener, errorListener);
        this.confirmListener = confirmListener;
    }

    @Override
    public final void onMySuccess(String s) {
        // The response body is never read, so any successful reply removes the row.
        CommonUtils.runInUiThread(new RemoveDeletedItemRunnable(this));
    }

    @Override
    public final void onMyError(VolleyError error) {

    }
}
