/*
 * Screen for changing the logged-in user's password. On submit it checks, in order, the stored
 * user id, that all fields are filled, the new password's length, that new and confirm match, and
 * that old and new differ. Each failed check shows a toast and returns before any request. Only
 * input that passes every check is posted with uid, oldpass and newpass through postRequest.
 */
package com.telnoren.app;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码<br>
 * 请求方式：POST<br>
 * <br>
 * <b>参数:</b><br>
 * uid:用户id<br>
 * oldpass:旧密码<br>
 * newpass:新密码<br>
 */

public class ChangePswActivity extends BaseActivty {

	 	@Bind(R.id.head_left)
	    TextView headLeft;
	    @Bind(R.id.head_tv)
	    TextView headTv;
	    @Bind(R.id.head_iv)
	    TextView headIv;
	    @Bind(R.id.change_ed1)
	    EditText changeEd1;
	    @Bind(R.id.change_ed2)
	    EditText changeEd2;
	    @Bind(R.id.change_ed3)
	    EditText changeEd3;
	    @Bind(R.id.xg_bt)
	    Button xgBt;

	    private static final int STATE_NONE = -1;
	    private static final int STATE_ONE = 1;
	    private static final int STATE_TWO = 2;
	    /**
	     * Built with this activity as its argument.
	     */
	    Handler handler = new ChangePswActivityHandler(this);
	    String cachedValue;

	    @Override
	    protected final void initData() {
	    }

	    @Override
	    protected final void initViews() {
	        headLeft.setBackgroundResource(R.drawable.back);
	        headTv.setText(R.string.sz_gm);
	    }

	    @Override
	    protected final int getLayoutId() {
	        return R.layout.activity_changepsw;
	    }

	    @OnClick({R.id.head_left, R.id.xg_bt})
	    public void onClick(View v) {
	        switch (v.getId()) {
	            case R.id.head_left:
	                CommonUtils.finsh(this);
	                break;
	            case R.id.xg_bt://修改密码
	                // The map is created before validation, but it is only filled and sent once
	                // every check has passed.
	                HashMap<String, String> hashMap = new HashMap<>();
	                String oldPsw = changeEd1.getText().toString();//旧密码
	                String newPsw = changeEd2.getText().toString();//新密码
	                String confirmPsw = changeEd3.getText().toString();//确定密码
	                // Reads the user id saved under "userid". An empty value stops here with the
	                // diaoxian toast, before the fields are even checked.
	                String uid = PrefsUtils.getString(this, "userid");
	                if( TextUtils.isEmpty(uid)){
	                	CommonUtils.showToast(this, R.string.diaoxian);
	                	return;
	                }
	                if ( TextUtils.isEmpty(oldPsw) || TextUtils.isEmpty(newPsw)
	                		||TextUtils.isEmpty(confirmPsw)) {
	                    CommonUtils.showToast(this, R.string.mull_completemsg);
	                    return;
	                } else if(newPsw.length()<6){
	                	CommonUtils.showToast(this, R.string.error_minlen);
	                	 return;
	                }else if (!newPsw.equals(confirmPsw)) {
	                    CommonUtils.showToast(this, R.string.error_mima_butong);
	                    return;
	                }else if(oldPsw.equals(newPsw)){
	                	CommonUtils.showToast(this, R.string.error_mima_xiangtong);
	                	 return;
	                }
	                hashMap.put("uid", uid);//用户id
	                hashMap.put("oldpass", oldPsw);//原密码
	                hashMap.put("newpass", newPsw);//新密码
	                String url = ApiUrls.CHANGE_PASSWORD;//地址
					postRequest(hashMap, url);
	                break;
	        }
	    }
	    private void postRequest(Map<String, String> map, String url) {
			// The tag is the URL followed by the literal "1", for example the URL with "1" at its
			// end.
			RequestHelper.RequestPost(this, url, url+1,
					 map,new ChangePswRequestCallback(this, this, ResponseCallback.responseListener, ResponseCallback.errorListener));
		}

}
