/*
 * Shows the followed shops as a list and lets the user open or unfollow each one. bindItem fills
 * each row's name and attaches a ShopItemClickListener to both the row and its follow icon.
 * Tapping the row opens the shop screen. Tapping the icon asks for confirmation, and
 * ConfirmUnfollowListener then calls GuanZhu, which posts the request with an
 * UnfollowResponseHandler that carries the row position. FocusHandler later passes the change to
 * the registered listener.
 */
package com.bl.telnoren.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.app.MyFocousShopActivity;
import com.telnoren.app.R;
import com.bl.telnoren.bean.ShopBean;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;
import com.bl.telnoren.util.ViewHolder;

import java.util.HashMap;
import java.util.List;

public final class FocusShopListView extends ShopListBase {
	private List<ShopBean> shops;
	/**
	 * Built during construction with the no-argument Handler constructor, so it binds to the
	 * Looper of the thread that creates this view.
	 */
	Handler handler = new FocusHandler(this);
	Boolean followResult;

	public FocusShopListView(Activity activity, List<ShopBean> shops, String tag) {
		this.shops = shops;
		this.tag = tag;
		context = activity;
		adapter = new ItemAdapter(this.shops, R.layout.shop_list_item);
		listView.setAdapter(adapter);
	}

	@Override
	protected final void bindItem(ViewHolder holder, int position) {

		TextView shopName = holder.getView(R.id.shop_name, TextView.class);
		ImageView shopFocous = holder.getView(R.id.shop_focus, ImageView.class);

		ShopBean shopBean = shops.get(position);
		String scode =  shopBean.getShopCode();

		shopName.setText(shopBean.getShopName());
		// Each view gets its own listener with the same code and position. onClick tells them
		// apart by view id, so the row root must carry the id shop_item.
		shopFocous.setOnClickListener(new ShopItemClickListener(scode, position));
		holder.root.setOnClickListener(new ShopItemClickListener(scode, position));
	}

	@Override
	public final View getRootView() {
		return rootView;
	}

	@Override
	public final int getLayoutResource() {
		return R.layout.shop_list_view;
	}

	final class ShopItemClickListener implements View.OnClickListener {
		String shopCode;
		int position;
		final FocusShopListView owner;

		public ShopItemClickListener(String scode, int position) {
			this.shopCode = scode;
			this.position = position;
			owner = FocusShopListView.this;
		}

		@Override
		public final void onClick(View v) {
			switch (v.getId()) {
			case R.id.shop_item: {
				Intent intent = new Intent(context, MyFocousShopActivity.class);
				intent.putExtra("Shopcode", shopCode);
				CommonUtils.startActivty((Activity) context, intent);
			}
				break;
			case R.id.shop_focus:
				AlertDialog.Builder builder = new AlertDialog.Builder(context)
						.setTitle("取消关注吗？")
						.setNegativeButton("返回", null)
						.setPositiveButton("确定",
								new ConfirmUnfollowListener(this));
				builder.create().show();
				break;
			default:
				break;
			}

		}
	}

	/**
	 * requestUrl is passed as both the URL and the Volley tag, so RequestHelper.RequestPost
	 * cancels any pending request to the same URL before queueing this one.
	 */
	public final void GuanZhu(String requestUrl, HashMap<String, String> params, int position) {
		RequestHelper.RequestPost(MyApplication.appContext, requestUrl, requestUrl, params, new UnfollowResponseHandler(this,
				MyApplication.appContext, ResponseCallback.responseListener, ResponseCallback.errorListener,
				position));
	}
}
