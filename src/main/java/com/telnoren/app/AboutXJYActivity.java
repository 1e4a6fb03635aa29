/*
 * About screen that shows the installed version name and routes taps on its three clickable views.
 * A tap opens the contact screen, starts a version check, or finishes the activity. getLayoutId,
 * initViews and initData override BaseActivty hooks that supply the layout, header text and
 * version label. checkNewVersion builds a check URL from the version name and sends a GET request
 * handled by AboutXJYRequest. That request is built with this activity and the shared response and
 * error listeners.
 */
package com.telnoren.app;

import android.content.ServiceConnection;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.service.DownloadService;
import com.bl.telnoren.util.AppUtil;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

public class AboutXJYActivity extends BaseActivty {
    @Bind(R.id.about_xjy)
    TextView aboutXjy;
    @Bind(R.id.banbenhao)
    TextView banbenhao;
    @Bind(R.id.check_conn)
    TextView checkConn;
    @Bind(R.id.check_xbb)
    RelativeLayout checkXbb;
    @Bind(R.id.check_xbb1)
    TextView checkXbb1;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;

    private static final int STATE_NONE = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;

    DownloadService.DownloadBinder downloadBinder;

    boolean isDownloading;

    Handler updateHandler = new AboutXJYHandler(this);
    ServiceConnection serviceConnection = new AboutXJYServiceConnection(this);

    @Override
    protected final void initData() {
        String versionName = AppUtil.getVersionName(this);
        // The label is set only for a non-empty version name; otherwise it keeps the layout's
        // text.
        if (!TextUtils.isEmpty(versionName))
            banbenhao.setText(versionName + "版本");
    }

    @Override
    protected final void initViews() {
        headTv.setText(R.string.about_xjy);
        headLeft.setBackgroundResource(R.drawable.back);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_about_xjy;
    }

    @OnClick({R.id.check_xbb, R.id.check_conn, R.id.head_left})
    public void onClick(View view) {
        // Only the three ids listed in the annotation reach here; any other id matches no case and
        // does nothing.
        switch (view.getId()) {
            case R.id.check_conn:
                CommonUtils.startActivty(this, ContactUsActivity.class);
                break;
            case R.id.check_xbb:
                checkNewVersion();
                break;
            case R.id.head_left:
                CommonUtils.finsh(this);
                break;
        }
    }

    public void checkNewVersion() {
        // Both the version lookup and the request use the application context. The version name is
        // appended with no separator, so version 1.2 yields CHECK_VERSION_URL followed directly by
        // 1.2.
        String versionName = AppUtil.getVersionName(MyApplication.appContext);
        String url = ApiUrls.CHECK_VERSION_URL + versionName;
        RequestHelper.RequestGet(MyApplication.appContext, url, url, new AboutXJYRequest(this, MyApplication.appContext, ResponseCallback.responseListener, ResponseCallback.errorListener));
    }
}
