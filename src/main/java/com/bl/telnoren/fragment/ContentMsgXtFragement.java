/*
 * Shows a ListView of strings. The adapter and its backing list are created empty in
 * onViewCreated, and this fragment is registered as the item-click handler. The adapter and
 * fragment share dataList: addMoreItem appends to it and refreshes the list, and onItemClick reads
 * from it by position. Row binding calls bindItem, whose body is empty, so each row shows
 * msg_page_content3 as its layout defines it.
 */
package com.bl.telnoren.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.telnoren.app.R;
import com.bl.telnoren.adapter.BaseListAdapter;
import com.bl.telnoren.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContentMsgXtFragement extends BaseFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.fg_msgtv_lv)
    ListView fgMsgtvLv;
    /**
     * The same list is handed to the adapter, and addMoreItem writes into it.
     */
    private ArrayList<String> dataList;
    private MessageListAdapter adapter;

    @Override
    protected final int getLayoutId() {
        return R.layout.fg_msgxt_layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataList = new ArrayList<>();
        adapter = new MessageListAdapter(dataList, R.layout.msg_page_content3);
        fgMsgtvLv.setAdapter(adapter);
        fgMsgtvLv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes dataList directly because the list has no header rows.
        String listItem = dataList.get(position);
    }

    private static void bindItem() {}

    private final class MessageListAdapter extends BaseListAdapter {
        public MessageListAdapter(List list, int layoutResourceId) {
            super(list, layoutResourceId);
        }

        @Override
        public final ViewHolder sendHolder(ViewHolder holder, int position) {
            bindItem();
            return holder;
        }

        @Override
        public final void addMoreItem(List items) {
            for (int i = 0; i < items.size(); i++) {
                // Each item is cast to String, so any other element type throws
                // ClassCastException.
                dataList.add((String) items.get(i));
            }
            notifyDataSetChanged();
        }
    }
}
