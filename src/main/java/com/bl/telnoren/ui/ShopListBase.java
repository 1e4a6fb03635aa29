/*
 * Base class for views that show shops in a ListView. It inflates the subclass's layout, finds the
 * list inside it, and supplies an ItemAdapter whose sendHolder hands each row to the subclass's
 * bindItem.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.telnoren.app.R;
import com.bl.telnoren.adapter.BaseListAdapter;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.dao.ShopNumChangeListener;
import com.bl.telnoren.util.ViewHolder;

import java.util.List;

public abstract class ShopListBase {
	protected Context context;

	/**
	 * Field initializers run before the subclass constructor body, so getLayoutResource runs
	 * before the subclass's own fields are set. It must return a constant, and that layout must
	 * contain shop_list.
	 */
	protected View rootView = View.inflate(MyApplication.appContext, getLayoutResource(), null);
	protected ListView listView = (ListView) rootView.findViewById(R.id.shop_list);
	protected ItemAdapter adapter;
	protected ShopNumChangeListener listener;
	protected String tag;

	public void setFoucsShopNumChangeListener(ShopNumChangeListener listener) {
		this.listener = listener;
	}

	public abstract int getLayoutResource();

	protected abstract void bindItem(ViewHolder holder, int position);

	protected final class ItemAdapter extends BaseListAdapter {

		public ItemAdapter(List data, int resourceId) {
			super(data, resourceId);
		}

		@Override
		public final ViewHolder sendHolder(ViewHolder holder, int position) {
			bindItem(holder, position);
			return holder;
		}

		@Override
		public final void addMoreItem(List data) {
			// Appends the items in order and refreshes once, after all of them are added.
			for (int i = 0; i < data.size(); i++) {
				dataList.add(data.get(i));
			}
			notifyDataSetChanged();
		}

		public final void removeItem(int position) {
			dataList.remove(position);
			notifyDataSetChanged();
		}

	}

	public abstract View getRootView();
}
