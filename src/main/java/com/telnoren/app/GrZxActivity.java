/*
 * Supplies only the activity_grzx layout to BaseActivty; its data and view hooks do nothing.
 */
package com.telnoren.app;

public class GrZxActivity extends BaseActivty {

	@Override
	protected final void initData() {

	}

	@Override
	protected final void initViews() {

	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_grzx;
	}

}
