/*
 * Runs the settings screen. On start, initData shows an update marker when a version_url
 * preference is stored, and fills in the cache size from CacheUtils. Taps are sorted by view id in
 * onClick. Some open other screens, the cache row asks for confirmation before clearing, and the
 * logout row resets the stored login state and returns to LoginActivity.
 */
package com.telnoren.app;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.util.CacheUtils;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

/**
 * 设置页面
 */
public class SettingsActivity extends BaseActivty {

    /**
     * The social service is created with the "com.umeng.login" descriptor. Logout uses it to
     * remove the stored Sina authorization.
     */
    final UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.login");

    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.sz_gmm)
    RelativeLayout szGmm;
    @Bind(R.id.sz_sjh)
    RelativeLayout szSjh;
    @Bind(R.id.sz_youxiang)
    RelativeLayout szYouxiang;
    @Bind(R.id.sz_weibo)
    RelativeLayout szWeibo;
    @Bind(R.id.sz_msg)
    RelativeLayout szMsg;
    @Bind(R.id.sz_huancun)
    RelativeLayout szHuancun;
    @Bind(R.id.sz_new)
    TextView szNew;
    @Bind(R.id.sz_huancun_tv)
    TextView szHuancunTv;
    @Bind(R.id.new_bb)
    TextView newBb;
    @Bind(R.id.sz_about)
    RelativeLayout szAbout;
    @Bind(R.id.sz_tuichu)
    RelativeLayout szTuichu;

    @Override
    protected final void initData() {
        // An empty or absent version_url leaves szNew as the layout set it. Only a stored value
        // makes it visible.
        if (!TextUtils.isEmpty(PrefsUtils.getString(this, "version_url"))) {
            szNew.setVisibility(View.VISIBLE);
        }
        // If reading the cache size throws, the stack trace is printed and the label keeps its
        // layout text, so the screen still opens.
        try {
            String sizes = CacheUtils.getTotalCacheSize(this);
            szHuancunTv.setText(sizes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void initViews() {
        headLeft.setBackgroundResource(R.drawable.back);
        // Only the title is set here. The back icon comes from the same drawable the other screens
        // use.
        headTv.setText(R.string.shezhi);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_settings;
    }

    @OnClick({ R.id.head_left, R.id.sz_gmm, R.id.sz_sjh, R.id.sz_youxiang, R.id.sz_weibo, R.id.sz_msg, R.id.sz_huancun,
            R.id.sz_about, R.id.sz_tuichu })
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.head_left:
            CommonUtils.finsh(this);
            break;
        case R.id.sz_gmm:
            CommonUtils.startActivty(this, ChangePswActivity.class);
            break;
        case R.id.sz_msg:
            CommonUtils.startActivty(this, MsgSettingsActivity.class);
            break;
        case R.id.sz_huancun:
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Only the "清除" button runs SettingsClearCacheListener. A null listener on "不清除" just
            // dismisses the dialog.
            builder.setTitle("确认清除吗？").setPositiveButton("清除", new SettingsClearCacheListener(this))
                    .setNegativeButton("不清除", null).create().show();
            break;
        case R.id.sz_about:
            CommonUtils.startActivty(this, AboutXJYActivity.class);
            break;
        case R.id.sz_tuichu:
            // Logout runs in order. First it broadcasts "changeUserId" and clears every
            // preference. Then it removes the Sina authorization and opens LoginActivity with
            // TUICHU set to true. Last it finishes this screen, so back does not return here.
            sendBroadcast(new Intent("changeUserId"));
            PrefsUtils.clear(this);
            socialService.deleteOauth(this, SHARE_MEDIA.SINA, new SettingsShareListener(this));
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("TUICHU", true);
            CommonUtils.startActivty(this, intent);
            CommonUtils.finsh(this);
            break;
        default:
            break;
        }
    }
}
