/*
 * Shows the activity_zgdd layout with no view setup or data loading.
 */
package com.telnoren.app;

public class ZGDDActivity extends BaseActivty {

	@Override
	protected final void initViews() {
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_zgdd;
	}

	@Override
	protected final void initData() {

	}

}
