/*
 * Base for ListView adapters that read rows from a raw list. For each row it gets a holder from
 * ViewHolder.getCVH using the one layout id and passes it, with the position, to the subclass's
 * sendHolder. It then returns that holder's root view.
 */
package com.bl.telnoren.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.util.ViewHolder;

import java.util.List;

/**
 * Rows are inflated from one layout through ViewHolder; subclasses bind them in sendHolder.
 */
public abstract class BaseListAdapter extends BaseAdapter {
	protected List dataList;
	private final int layoutResId;

	public BaseListAdapter(List list, int layoutResId) {
		this.dataList = list;
		this.layoutResId = layoutResId;
	}

	public List getList() {
		return dataList;
	}

	public abstract ViewHolder sendHolder(ViewHolder holder, int position);

	public abstract void addMoreItem(List list);

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the adapter can be attached before data arrives.
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		// No null check, so this relies on being asked only for positions below getCount.
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so a row's id changes when rows are inserted before it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates with the application context from MyApplication rather than the parent's
		// context.
		return sendHolder(ViewHolder.getCVH(convertView, MyApplication.appContext, layoutResId), position).root;
	}
}
