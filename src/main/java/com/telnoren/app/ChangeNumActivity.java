/*
 * Screen for changing the account's phone number with an SMS code. The code button posts the
 * current number to ask for a code, and the confirm button posts the new number together with that
 * code. Both requests go through postRequest, whose type value is passed to the callback and
 * folded into the request tag so the two replies can be told apart. initData reads the bound code
 * label, so views must already be bound when it runs. A CountDownTask can tick that label once per
 * interval and then restore it, and onDestroy clears that task.
 */
package com.telnoren.app;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过短信验证码修改手机号
 */

public class ChangeNumActivity extends BaseActivty{

	 @Bind(R.id.head_left)
	    TextView headLeft;
	    @Bind(R.id.head_tv)
	    TextView headTv;
	    @Bind(R.id.head_iv)
	    TextView headIv;
	    @Bind(R.id.fgt_ed1)
	    EditText fgtEd1;
	    @Bind(R.id.fgt_ed2)
	    EditText fgtEd2;
	    @Bind(R.id.fgt_tv)
	    TextView fgtTv;
	    @Bind(R.id.fgt_ed3)
	    EditText fgtEd3;
	    /**
	     * Holds the "Content" extra, or DEFAULT_CONTENT (-1) when the intent has none.
	     */
	    int contentType;
	    /**
	     * Request kinds passed to postRequest and on to the callback; they also become the last
	     * character of the request tag.
	     */
	    private static final int TYPE_SEND_CODE = 0;
	    private static final int TYPE_VERIFY = 1;
	    private static final int DEFAULT_CONTENT = -1;
	    Handler handler = new ChangeNumActivityHandler(this);
	    /**
	     * Serves both as the delay between ticks and, divided by 1000, as the seconds taken off
	     * per tick. Integer division makes any value under 1000 subtract 0, so the counter would
	     * not move.
	     */
	    private long intervalMillis = 1000;// 时间
	    /**
	     * Starts at 60 and is set back to 60 when a countdown ends.
	     */
	    private long remainingSeconds = 60;// 获取验证码倒计时（秒）
	    private String originalText = "";
	    CountDownTask countDownTask;

	    @Override
	    protected final void initData() {
	    	// The label's text is saved here, before any tick changes it, so the countdown can put
	    	// it back.
	    	originalText = fgtTv.getText().toString();
	        contentType = getIntent().getIntExtra("Content",DEFAULT_CONTENT );
	    }

	    @Override
	    protected final void initViews() {
	        headLeft.setBackgroundResource(R.drawable.back);
	        headTv.setText(R.string.xgnum);
	    }

	    @Override
	    protected final int getLayoutId() {
	        return R.layout.activity_changenum;
	    }

	    @OnClick({R.id.head_left, R.id.fgt_tv, R.id.bt_verify})
	    public void onClick(View v) {
	        switch (v.getId()) {
	            case R.id.head_left:
	               CommonUtils.finsh(this);
	                break;
	            case R.id.fgt_tv://获取验证码
	                String num = fgtEd1.getText().toString();//手机号码
	                // The empty check runs first, so CommonUtils.isMobile only sees non-empty
	                // text. Either failure shows the same null_num toast.
	                if(!TextUtils.isEmpty(num) && CommonUtils.isMobile(num)){
	                	HashMap<String, String> map = new HashMap<>();
						map.put("tel", num);
						postRequest(map, ApiUrls.GET_VERIFY_CODE, TYPE_SEND_CODE);
	                }else{CommonUtils.showToast(this, R.string.null_num);}
	                break;
	            case R.id.bt_verify://确定修改
	            	// Java gives every case of one switch a single scope, so this assigns the num
	            	// variable declared in the fgt_tv case.
	            	num = fgtEd1.getText().toString();//手机号码
	                String verify = fgtEd2.getText().toString();//验证码
	                String newNum = fgtEd3.getText().toString();//新手机号
	                // All three fields must be non-empty. The format check and the same-number
	                // check only run after that.
	                if(!TextUtils.isEmpty(num) && !TextUtils.isEmpty(verify) && !TextUtils.isEmpty(newNum)){
	                	if(!CommonUtils.isMobile(num)){
	                		CommonUtils.showToast(this, R.string.error_num); 
	                	}else if(newNum.equals(num)){
	                		CommonUtils.showToast(this, R.string.error_num_butong);
	                	}else{
	                		// Only the new number and the code are sent, under the keys
	                		// "telephone" and "code".
	                		HashMap<String, String> map = new HashMap<>();
			                map.put("telephone", newNum);//修改的手机号码
			                map.put("code", verify);//验证码
							postRequest(map, ApiUrls.UPDATE_USER_INFO, TYPE_VERIFY);
	                	}
	                }else{CommonUtils.showToast(this, R.string.mull_completemsg);}
	                break;
	        }
	    }

	    private void postRequest(Map<String, String> map, String url, final int type) {
	        // The tag joins the URL and the type. For TYPE_SEND_CODE the tag is the URL followed
	        // by "0".
	        String tag = url + type;
	        RequestHelper.RequestPost(this, url, tag, map,
	                new ChangeNumRequestCallback(this, this, ResponseCallback.responseListener, ResponseCallback.errorListener, type));
	    }

	    @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        // The countdown task is passed to CommonUtils.removeTask after the base teardown.
	        CommonUtils.removeTask(countDownTask);
	    }

	    /**
	     * An inner class, so each run reads and writes the activity's counter and label directly.
	     * It keeps running by rescheduling itself.
	     */
	    final class CountDownTask implements Runnable {
	        @Override
	        public final void run() {
	            remainingSeconds -= intervalMillis/1000;
	            // The label shows the counter. With 60 and 1000 ms, the first run sets 59 and shows
	            // "59秒后重试". When the counter is 1 the label shows "1秒后重试", and the next run
	            // resets.
	            String str = remainingSeconds + "秒";
	            // The check asks for exactly 0. Only a step that divides 60 evenly lands on it,
	            // for example 60, 59, …, 1, 0 with 1000 ms.
	            if (remainingSeconds != 0) {
	            	fgtTv.setText(str+"后重试");
	                // Schedules this same task again after intervalMillis, which keeps the
	                // countdown going.
	                CommonUtils.runInUiThread(this, intervalMillis);
	            } else {
	                CommonUtils.removeTask(this);
	                // Makes the label clickable again and puts back the text saved in initData.
	                fgtTv.setEnabled(true);
	                fgtTv.setText(originalText);
	                // Resetting here lets the next countdown start again from 60.
	                remainingSeconds = 60;
	            }
	        }
	    }
}
