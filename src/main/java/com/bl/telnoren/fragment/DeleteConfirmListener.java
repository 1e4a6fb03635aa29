/*
 * Runs when the positive button of the delete dialog from ZxItemClickListener is pressed. It sends
 * a GET that deletes this row's favorite, and hands the reply to a DeleteItemResponseListener.
 */
package com.bl.telnoren.fragment;

import android.content.DialogInterface;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final ZxItemClickListener item;

    DeleteConfirmListener(ZxItemClickListener item) {
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // For example, itemId "7" and dynamicNum "42" append "&id=7&n=42". The next call's third
        // argument is the two joined with no separator, "742".
        String url = ApiUrls.DELETE_FAVORITE_URL + "&id=" + item.itemId + "&n=" + item.dynamicNum;
        RequestHelper.RequestGet(item.fragment.getContext(), url,
                item.itemId + item.dynamicNum,
                new DeleteItemResponseListener(this, item.fragment.getContext(),
                        ResponseCallback.responseListener, ResponseCallback.errorListener));
    }
}
