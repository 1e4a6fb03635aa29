/*
 * List adapter for the AllZanActivity screen that inflates item_az rows and leaves the binding of
 * each row to the activity.
 */
package com.telnoren.app;

import java.util.List;

import com.bl.telnoren.adapter.BaseListAdapter;
import com.bl.telnoren.util.ViewHolder;

final class AllZanAdapter extends BaseListAdapter {
    final AllZanActivity activity;

    AllZanAdapter(AllZanActivity activity, List source) {
        // source is handed to BaseListAdapter together with the row layout id.
        super(source, R.layout.item_az);
        this.activity = activity;
    }

    /**
     * Each row's views are filled by AllZanActivity.bindItem for that position.
     */
    @Override
    public ViewHolder sendHolder(ViewHolder viewHolder, int position) {
        return activity.bindItem(viewHolder, position) ;
    }

    @Override
    public void addMoreItem(List items) {

    }
}
