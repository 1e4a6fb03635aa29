/*
 * Feedback screen whose header's right-hand text becomes a white submit control. Tapping it sends
 * the trimmed text from tvYijian to FEEDBACK_URL, along with the stored user name and user id, and
 * then finishes the screen. submitFeedback performs the same check, request and finish outside the
 * click handler.
 */
package com.telnoren.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;

import java.util.HashMap;

public class YJFKActivity extends BaseActivty {

	@Bind(R.id.head_left)
	TextView headLeft;
	@Bind(R.id.head_tv)
	TextView headTv;
	@Bind(R.id.head_iv)
	TextView headIv;

	@Bind(R.id.tv_yijian)
	EditText tvYijian;

	@Override
	protected final void initViews() {
		headTv.setText(R.string.yj_fankui);
		headIv.setTextColor(getResources().getColor(R.color.white));
		headIv.setText(R.string.tijiao);
		headLeft.setBackgroundResource(R.drawable.back);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_yyfk;
	}

	@Override
	protected final void initData() {

	}

	/**
	 * The clicked view's id decides between leaving the screen and submitting.
	 */
	@OnClick({ R.id.head_left, R.id.head_iv })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.head_left:
			CommonUtils.finsh(this);
			break;
		case R.id.head_iv:
			// Because the text is trimmed first, input made only of spaces counts as empty and
			// shows the nofk toast instead of sending.
			String content = tvYijian.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				CommonUtils.showToast(this, R.string.nofk);
				return;
			}else{
				String currentUserId = CommonUtils.getUid(this);
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("content", content);
				params.put("createUserName", PrefsUtils.getString(this, "uname"));
				params.put("createUserId", currentUserId);
				CommonUtils.feedBack(ApiUrls.FEEDBACK_URL, params);
				// The activity finishes right after handing the request to feedBack, without
				// waiting for its outcome.
				CommonUtils.finsh(this);
			}
			break;
		}
	}
	
	private void submitFeedback() {
		String content = tvYijian.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			CommonUtils.showToast(this, R.string.nofk);
		}else{
			String currentUserId = CommonUtils.getUid(this);
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("content", content);
			params.put("createUserName", PrefsUtils.getString(this, "uname"));
			params.put("createUserId", currentUserId);
			CommonUtils.feedBack(ApiUrls.FEEDBACK_URL, params);
			CommonUtils.finsh(this);
		}
	}
}
