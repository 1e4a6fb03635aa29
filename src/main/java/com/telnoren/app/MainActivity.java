/*
 * Main screen with four bottom tabs that swap fragments inside rl_main_container. Clicks on the
 * tab containers call setSelect, which lazily creates each tab's fragment, hides the others in one
 * transaction and restyles the four labels; tabs 2 and 3 open only when CommonUtils.getUid returns
 * a non-empty uid. initData selects tab 0 and shows an update dialog when a version_url preference
 * is stored. The back key is always consumed, and two presses within 260 ms raise an exit dialog.
 * While the application reports a download, the activity starts and binds DownloadService,
 * unbinding it in onDestroy.
 */
package com.telnoren.app;

import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.common.MyApplication;
import com.bl.telnoren.fragment.ChoiceFragment;
import com.bl.telnoren.fragment.InfoFragment;
import com.bl.telnoren.fragment.MeFragment;
import com.bl.telnoren.fragment.MsgFragment;
import com.bl.telnoren.service.DownloadService;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;

public class MainActivity extends BaseActivty {
    @Bind(R.id.main_zx)
    LinearLayout mainZx;
    @Bind(R.id.main_jx)
    LinearLayout mainJx;
    @Bind(R.id.main_xx)
    LinearLayout mainXx;
    @Bind(R.id.main_gr)
    LinearLayout mainGr;
    @Bind(R.id.main_zx_iv)
    TextView main_zx_iv;
    @Bind(R.id.main_jx_iv)
    TextView main_jx_iv;
    @Bind(R.id.main_xx_iv)
    TextView main_xx_iv;
    @Bind(R.id.main_gr_iv)
    TextView main_gr_iv;
    /**
     * Starts true and turns false at the first onStop, after which onResume and onNewIntent no
     * longer start or bind the service.
     */
    private boolean shouldBindService = true;
    /**
     * Begins at -1 so the first setSelect(0) from initData is never skipped by the same-tab check.
     */
    private int currentTab = -1;
    /**
     * Each fragment stays null until its tab is first selected; non-null means it has been added
     * to the container.
     */
    InfoFragment infoFragment = null;
    ChoiceFragment choiceFragment = null;
    MsgFragment msgFragment = null;
    MeFragment meFragment = null;
    private int backPressCount = 0;// 用户按了多少次
    /**
     * Reset on every back press, so each double-press window is measured from the press just
     * before.
     */
    long lastBackPressTime;// 最后一次按下返回键的时间
    /**
     * Replaced by each setSelect call; hideFragments adds to whichever transaction is stored here.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * isBound and downloadTask below are read in onDestroy to decide whether to unbind and whether
     * to stop the service.
     */
    ServiceConnection serviceConnection = new DownloadServiceConnection(this);
    DownloadService.DownloadBinder downloadTask;
    boolean isBound;
    MyApplication app;
    BackResultListener backResultListener = new OnBackResultListener(this);

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected final void initData() {
        // Tab 0 is selected before the preference check, so the update dialog appears over the
        // choice tab.
        setSelect(0);
        if(!TextUtils.isEmpty(PrefsUtils.getString(this, "version_url"))){
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            // The negative button ("update now") starts the download. The positive button
            // ("later") has no listener and only dismisses.
            dialog.setTitle("更新版本")
                    .setNegativeButton("立即更新", new DownloadDialogListener(this))
                    .setPositiveButton("稍后更新", null)
                    .create()
                    .show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks every saved state so onRestoreInstanceState can tell the activity is being
        // recreated.
        outState.putBoolean("kill", true);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The default is also true, so every restored instance, for example after a configuration
        // change or process death, is replaced by SplashActivity and finished.
        if (savedInstanceState.getBoolean("kill", true)) {
            CommonUtils.startActivty(this, SplashActivity.class);
            CommonUtils.finsh(this);
        }
    }

    @Override
    protected final void initViews() {

    }

    /**
     * Switches to tab i: returns early when i is already current. Otherwise it hides every created
     * fragment, resets all four labels to the normal icon and tv_color, then creates or shows the
     * chosen fragment and gives its label the checked icon and kepu_check color, committing
     * everything in one transaction. Values other than 0 to 3 leave every fragment hidden and
     * every label unselected.
     */
    @SuppressWarnings("deprecation")
    public void setSelect(int i) {
        if (currentTab == i) {
            return;
        }
        currentTab = i;

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 隐藏所有fragment
        if (infoFragment != null) {
            fragmentTransaction.hide(infoFragment);
        }
        if (choiceFragment != null) {
            fragmentTransaction.hide(choiceFragment);
        }
        if (meFragment != null) {
            fragmentTransaction.hide(meFragment);
        }
        if (msgFragment != null) {
            fragmentTransaction.hide(msgFragment);
        }

        // 切换之前重置所有的图标和文字颜色
        Drawable drawable1 = CommonUtils.getDrawable(this, R.drawable.zixun);
        Drawable drawable2 = CommonUtils.getDrawable(this, R.drawable.read);
        Drawable drawable3 = CommonUtils.getDrawable(this, R.drawable.message);
        Drawable drawable4 = CommonUtils.getDrawable(this, R.drawable.me);
        // All four normal icons take drawable1's minimum size, so the tab bar keeps equal icon
        // bounds; setCompoundDrawables draws only drawables whose bounds are already set.
        int width = drawable1.getMinimumWidth();
        int height = drawable1.getMinimumHeight();
        drawable1.setBounds(0, 0, width, height);
        drawable2.setBounds(0, 0, width, height);
        drawable3.setBounds(0, 0, width, height);
        drawable4.setBounds(0, 0, width, height);
        main_zx_iv.setCompoundDrawables(null, drawable1, null, null);
        main_jx_iv.setCompoundDrawables(null, drawable2, null, null);
        main_xx_iv.setCompoundDrawables(null, drawable3, null, null);
        main_gr_iv.setCompoundDrawables(null, drawable4, null, null);
        main_zx_iv.setTextColor(CommonUtils.getColor(this, R.color.tv_color));
        main_jx_iv.setTextColor(CommonUtils.getColor(this, R.color.tv_color));
        main_xx_iv.setTextColor(CommonUtils.getColor(this, R.color.tv_color));
        main_gr_iv.setTextColor(CommonUtils.getColor(this, R.color.tv_color));

        switch (i) {
            case 0:
                // The fragment is added only on its first selection and only shown afterward, so
                // switching back reuses the same instance and its state. Tab 0 pairs
                // ChoiceFragment with main_zx_iv, tab 1 InfoFragment with main_jx_iv, tab 2
                // MsgFragment with main_xx_iv, and tab 3 MeFragment with main_gr_iv.
                if (choiceFragment == null) {
                    choiceFragment = new ChoiceFragment();
                    fragmentTransaction.add(R.id.rl_main_container, choiceFragment);
                }
                // The checked icon keeps its own minimum size rather than drawable1's.
                Drawable drawable_choice1_check = CommonUtils.getDrawable(this, R.drawable.zixun_check);
                drawable_choice1_check.setBounds(0, 0, drawable_choice1_check.getMinimumWidth(), drawable_choice1_check.getMinimumHeight());
                main_zx_iv.setCompoundDrawables(null, drawable_choice1_check, null, null);
                main_zx_iv.setTextColor(CommonUtils.getColor(this, R.color.kepu_check));

                fragmentTransaction.show(choiceFragment);

                break;
            case 1:
                if (infoFragment == null) {
                    infoFragment = new InfoFragment();
                    fragmentTransaction.add(R.id.rl_main_container, infoFragment);
                }
                Drawable drawable_info_check = CommonUtils.getDrawable(this, R.drawable.read_check);
                drawable_info_check.setBounds(0, 0, drawable_info_check.getMinimumWidth(), drawable_info_check.getMinimumHeight());
                main_jx_iv.setCompoundDrawables(null, drawable_info_check, null, null);
                main_jx_iv.setTextColor(CommonUtils.getColor(this, R.color.kepu_check));

                fragmentTransaction.show(infoFragment);
                break;
            case 2:
                if (msgFragment == null) {
                    msgFragment = new MsgFragment();
                    fragmentTransaction.add(R.id.rl_main_container, msgFragment);
                }
                Drawable drawable_msg_check = CommonUtils.getDrawable(this, R.drawable.message_check);
                drawable_msg_check.setBounds(0, 0, drawable_msg_check.getMinimumWidth(), drawable_msg_check.getMinimumHeight());
                main_xx_iv.setCompoundDrawables(null, drawable_msg_check, null, null);
                main_xx_iv.setTextColor(CommonUtils.getColor(this, R.color.kepu_check));
                fragmentTransaction.show(msgFragment);
                break;
            case 3:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    fragmentTransaction.add(R.id.rl_main_container, meFragment);
                }
                Drawable drawable_me_check = CommonUtils.getDrawable(this, R.drawable.me_check);
                drawable_me_check.setBounds(0, 0, drawable_me_check.getMinimumWidth(), drawable_me_check.getMinimumHeight());
                main_gr_iv.setCompoundDrawables(null, drawable_me_check, null, null);
                main_gr_iv.setTextColor(CommonUtils.getColor(this, R.color.kepu_check));
                fragmentTransaction.show(meFragment);
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Performs the same label reset as setSelect on its own, without touching fragments.
     */
    private void resetTabIcons() {
        Drawable drawable1 = CommonUtils.getDrawable(this, R.drawable.zixun);
        Drawable drawable2 = CommonUtils.getDrawable(this, R.drawable.read);
        Drawable drawable3 = CommonUtils.getDrawable(this, R.drawable.message);
        Drawable drawable4 = CommonUtils.getDrawable(this, R.drawable.me);
        int width = drawable1.getMinimumWidth();
        int height = drawable1.getMinimumHeight();
        drawable1.setBounds(0, 0, width, height);
        drawable2.setBounds(0, 0, width, height);
        drawable3.setBounds(0, 0, width, height);
        drawable4.setBounds(0, 0, width, height);
        main_zx_iv.setCompoundDrawables(null, drawable1, null, null);
        main_jx_iv.setCompoundDrawables(null, drawable2, null, null);
        main_xx_iv.setCompoundDrawables(null, drawable3, null, null);
        main_gr_iv.setCompoundDrawables(null, drawable4, null, null);
        main_zx_iv.setTextColor(CommonUtils.getColor(this, R.color.tv_color));
        main_jx_iv.setTextColor(CommonUtils.getColor(this, R.color.tv_color));
        main_xx_iv.setTextColor(CommonUtils.getColor(this, R.color.tv_color));
        main_gr_iv.setTextColor(CommonUtils.getColor(this, R.color.tv_color));
    }

    /**
     * 隐藏所有Fragment
     */
    void hideFragments() {
        // 隐藏所有fragment
        if (infoFragment != null) {
            // Works on the transaction last stored by setSelect, so fragmentTransaction is null
            // until setSelect has run; this method never commits.
            fragmentTransaction.hide(infoFragment);
        }
        if (choiceFragment != null) {
            fragmentTransaction.hide(choiceFragment);
        }
        if (meFragment != null) {
            fragmentTransaction.hide(meFragment);
        }
        if (msgFragment != null) {
            fragmentTransaction.hide(msgFragment);
        }
    }


    @OnClick({R.id.main_zx, R.id.main_jx, R.id.main_xx, R.id.main_gr})
    public void onClick(View view) {
        // Tabs 0 and 1 switch directly; tabs 2 and 3 require a uid.
        switch (view.getId()) {
            case R.id.main_zx:
                setSelect(0);
                break;
            case R.id.main_jx:
                setSelect(1);
                break;
            case R.id.main_xx:
                // The message and personal tabs open only when a uid is stored; otherwise getUid
                // opens LoginActivity.
                if (!TextUtils.isEmpty(CommonUtils.getUid(this)))
                    setSelect(2);
                break;
            case R.id.main_gr:
                if (!TextUtils.isEmpty(CommonUtils.getUid(this)))
                    setSelect(3);
                break;
        }
    }

    private Handler handler = new MainEmptyHandler(this);

    /**
     * 接收按键回调
     */
    public static interface  BackResultListener {
        void OnBackResult(Object result);
    }

    /**
     * 监听手机返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back is consumed in every case because result is set to true, so this method never
        // passes it to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监听返回键
            overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            // 当次数为0时，则更新最后一次按下的时间
            if (backPressCount == 0) {
                lastBackPressTime = SystemClock.uptimeMillis();
            }
            // 如果最后一次时间距这一次按钮时间小于0.26秒，则认为是双击
            if (++backPressCount >= 2) {
                // Trace: a first press at 1000 ms sets lastBackPressTime to 1000 and the count to
                // 1. A second press at 1200 makes the count 2, and 200 < 260 opens the dialog and
                // resets the count. A second press at 1500 instead opens nothing and leaves the
                // count at 2, so a third press at 1600, 100 ms later, opens it.
                if (SystemClock.uptimeMillis() - lastBackPressTime < 260) {
                    AlertDialog exitDialog = new AlertDialog.Builder(this)
                            .setTitle("是否退出，亲")
                            .setPositiveButton("不退出", new MainDialogListener(this))
                            .setNegativeButton("退出", new MainExitListener(this))
                            .create();
                    exitDialog.setOnDismissListener(new MainDismissListener(this));
                    exitDialog.show();
                    // Resetting here starts the next double-press from scratch. Without a dialog
                    // the count keeps growing, so any later press within 260 ms of the previous
                    // one opens the dialog.
                    backPressCount = 0;
                }
            }
            lastBackPressTime = SystemClock.uptimeMillis();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }



    @Override
    protected void onResume() {
        super.onResume();
        // app is filled here too because the two-argument onCreate below runs only for activities
        // declared persistable.
        if (app == null) app = (MyApplication) getApplication();
        // 有下载任务时启动并绑定下载服务
        if (shouldBindService && app.isDownload()) {
            Intent intent = new Intent(MainActivity.this,
                    DownloadService.class);
            // The service is started as well as bound, so it keeps running after unbindService
            // until it is stopped.
            startService(intent);
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        app = (MyApplication) getApplication();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Skips the bind when app has not yet been assigned.
        if (app != null) {
            if (shouldBindService && app.isDownload()) {
                Intent intent2 = new Intent(MainActivity.this,
                        DownloadService.class);
                startService(intent2);
                bindService(intent2, serviceConnection, BIND_AUTO_CREATE);
            }
            System.out.println(" notification  onNewIntent");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stays false for the rest of this instance, so returning to the screen later does not
        // rebind.
        shouldBindService = false;
        System.out.println(" notification  onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isBound) {
            System.out.println(" onDestroy   unbindservice");
            unbindService(serviceConnection);
        }
        // The service is stopped only when a binder exists and reports cancellation; otherwise the
        // started service outlives the activity.
        if (downloadTask != null && downloadTask.isCanceled()) {
            System.out.println(" onDestroy  stopservice");
            Intent intent = new Intent(MainActivity.this, DownloadService.class);
            stopService(intent);
        }
    }
}
