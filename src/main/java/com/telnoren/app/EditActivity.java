/*
 * Single-field editor for one profile value, with the value chosen by the "Content" extra matched
 * against GrMsgActivity request codes. Tapping the action bar item trims the input and posts it
 * with the user id to the profile-update URL, under a key that depends on the content type. The
 * activity extends Activity directly, sets its own layout and binds itself with ButterKnife. The
 * back and home action ends the screen.
 */
package com.telnoren.app;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

import java.util.HashMap;

public class EditActivity extends Activity {

	@Bind(R.id.gr_content)
	EditText grContent;
	/**
	 * Starts as NO_TYPE and is replaced in onCreate from the intent.
	 */
	private int contentType = NO_TYPE;
	private static final int TYPE_NAME = 1;
	String inputText;
	private static final int NO_TYPE = -1;
	HashMap<String, String> params;
	private String requestUrl = "";
	Handler handler = new EditActivityHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentType = getIntent().getIntExtra("Content", NO_TYPE);
		requestUrl = ApiUrls.UPDATE_USER_INFO;
		// Enabling the home button is what sends android.R.id.home clicks to
		// onOptionsItemSelected.
		ActionBar bar = getActionBar();
		bar.setHomeButtonEnabled(true);
		bar.setDisplayShowHomeEnabled(true);
		setContentView(R.layout.activity_edit);
		// Binding has to come after setContentView, because the views it looks up only exist from
		// then on.
		ButterKnife.bind(this);
		// Limits input to 30 characters; longer typed or pasted text is cut off.
		grContent.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				30) });
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			CommonUtils.finsh(this);
			return true;
		case R.id.menu1:
			// Trimming means input of only spaces counts as empty. In that case no request is
			// sent, and the event is still consumed by the return true below.
			inputText = ((EditText) findViewById(R.id.gr_content)).getText().toString().trim();
			if (!TextUtils.isEmpty(inputText)) {
				 String uid = CommonUtils.getUid(this);
				params = new HashMap<String, String>();
				params.put("uid", uid);
				// A nickname is sent as UserName and a signature as Statement. An email is sent as
				// Email only if it passes checkEmail, and otherwise only a toast is shown. Any
				// other type posts just the uid.
				switch (contentType) {
				case GrMsgActivity.REQUEST_CODE_NICKNAME:
					params.put("UserName", inputText);
					SaveGrMsg(requestUrl,params);
					break;
				case GrMsgActivity.REQUEST_CODE_SIGNATURE:
					params.put("Statement", inputText);
					SaveGrMsg(requestUrl,params);
					break;
				case GrMsgActivity.REQUEST_CODE_EMAIL:// 邮箱
					if (CommonUtils.checkEmail(inputText)) {
						params.put("Email", inputText);
						SaveGrMsg(requestUrl,params);
					} else {
						CommonUtils.showToast(this, R.string.email_error);
					}
					break;
				default:
					SaveGrMsg(requestUrl,params);
					break;
				}
			}
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * 提交参数
	 */
	private void submitInfo() {
		 String uid = CommonUtils.getUid(this);
		params = new HashMap<String, String>();
		params.put("uid", uid);
		switch (contentType) {
		case GrMsgActivity.REQUEST_CODE_NICKNAME:
			params.put("UserName", inputText);
			break;
		case GrMsgActivity.REQUEST_CODE_SIGNATURE:
			params.put("Statement", inputText);
			break;
		case GrMsgActivity.REQUEST_CODE_EMAIL:// 邮箱
			if (CommonUtils.checkEmail(inputText)) {
				params.put("Email", inputText);
			} else {
				CommonUtils.showToast(this, R.string.email_error);
				return;
			}
			break;
		}
		SaveGrMsg(requestUrl,params);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.edit, menu);
		// Returning true shows the menu inflated from R.menu.edit.
		return true;
	}

	/**
	 * Sends the request with the application context rather than the activity. The tag equals the
	 * URL, so every content type shares one tag.
	 */
	public void SaveGrMsg(String url, HashMap<String, String> params) {
		RequestHelper.RequestPost(MyApplication.appContext, url, url, params,
				new EditRequestCallback(this, MyApplication.appContext,
						ResponseCallback.responseListener,
						ResponseCallback.errorListener));
	}
}
