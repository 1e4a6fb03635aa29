/*
 * Handles the confirm button of a dialog by sending a GET request that deletes a favorite for the
 * stored item id and number, passing this listener and the fragment's context to a
 * DeleteArticleResponseListener together with the shared ResponseCallback listeners.
 */
package com.bl.telnoren.fragment;

import android.content.DialogInterface;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

/**
 * 弹出框的确认事件
 */
final class ConfirmRequestClickListener implements DialogInterface.OnClickListener {
    final ContentXwFragement fragment;
    final Object itemId;
    final Object number;
    final int position;

    ConfirmRequestClickListener(ContentXwFragement fragment, Object itemId, Object number, int position) {
        this.fragment = fragment;
        this.itemId = itemId;
        this.number = number;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Values are joined in by plain concatenation, so their toString forms go into the query
        // unencoded; e.g. id 7 and number 3 add "&id=7&n=3".
        String url = ApiUrls.DELETE_FAVORITE_URL + "&id=" + this.itemId + "&n=" + this.number;
        RequestHelper.RequestGet(fragment.getContext(), url, url + this.number, new DeleteArticleResponseListener(this, fragment.getContext(), ResponseCallback.responseListener, ResponseCallback.errorListener));
    }
}
