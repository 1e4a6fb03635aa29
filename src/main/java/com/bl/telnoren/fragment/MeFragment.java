/*
 * Shows the signed-in user's profile page: name, round-cropped picture, sex icon and statement,
 * plus entries that open other screens. Each time the fragment resumes, it posts a request with
 * the stored user id and hands the reply to a MeFragmentUserInfoRequest. refreshUserInfo copies
 * the user field into the views. When the fragment is shown again after being hidden and no user
 * id is stored, a dialog offers to open the login screen. ButterKnife wires the clickable views to
 * onClick, which dispatches by view id.
 */
package com.bl.telnoren.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnoren.app.GZDDActivty;
import com.telnoren.app.GrMsgActivity;
import com.telnoren.app.LoginActivity;
import com.telnoren.app.R;
import com.telnoren.app.SettingsActivity;
import com.telnoren.app.ShouCangActiviy;
import com.telnoren.app.YJFKActivity;
import com.bl.telnoren.bean.UserBean;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CircleCropTransformation;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;
import com.bumptech.glide.Glide;

import java.util.HashMap;

public class MeFragment extends BaseFragment {


    /**
     * Codes compared with UserBean.getSex in refreshUserInfo; -1 has no branch there.
     */
    private static final int SEX_UNKNOWN = -1;
    private static final int SEX_MALE = 0;
    private static final int SEX_FEMALE = 1;
    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    @Bind(R.id.head_user)
    ImageView headUser;
    @Bind(R.id.head_sex)
    ImageView headSex;
    @Bind(R.id.head_name)
    TextView headName;
    @Bind(R.id.head_bianji)
    TextView headBianji;
    /**
     * The current user's data, read by refreshUserInfo and passed on by the gr_gir_4 entry; it
     * stays null until something assigns it.
     */
    UserBean user;
    Handler handler = new MeFragmentHandler(this);

    @Override
    protected final int getLayoutId() {
        return R.layout.fg_melayout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Acts only when the fragment is shown, not when hidden. TextUtils.isEmpty treats both a
        // missing id and an empty stored id as signed out.
        if (!hidden) {
//                显示
//            默认需要登录才显示的*********
            String userId = PrefsUtils.getString(getActivity(), "userid");
            if (TextUtils.isEmpty(userId)) {
//            未登录 弹窗提示立即登录
                showLoginDialog();
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The request is sent even when no id is stored; the uid is whatever PrefsUtils returns
        // for the missing key.
        String userId = PrefsUtils.getString(getActivity(), "userid");

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userId);
        // The reply goes to a MeFragmentUserInfoRequest built with this fragment and the shared
        // listeners from ResponseCallback.
        RequestHelper.RequestPost( getContext(),ApiUrls.userUrl, ApiUrls.userUrl,
                params, new MeFragmentUserInfoRequest(this, getContext(), ResponseCallback.responseListener, ResponseCallback.errorListener));
    }




    private void showLoginDialog() {
        // The negative button carries the login action and the positive one only dismisses. Where
        // each button appears on screen follows AlertDialog's button placement.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle("请先登录").setNegativeButton("立即登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startActivty(getActivity(), LoginActivity.class);
            }
        }).setPositiveButton("稍后登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // Touching outside the dialog does not close it, so the user must pick a button; the back
        // key is not blocked here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Precondition: user must be non-null, since its fields are read first.
     */
    void refreshUserInfo() {
        int sex = user.getSex();
        String statement = user.getStatement();
        String iconPath = user.getIconPath();
        // The base URL and the stored path are joined with no separator added.
        String iconPathPic = ApiUrls.imageBaseUrl + iconPath;
        String userName = user.getUserName();

        headName.setText(userName);
//头像

        Glide.with(this).load(iconPathPic).transform(new CircleCropTransformation(getActivity())).into(headUser);
//        性别
        if (sex == SEX_MALE) {
            headSex.setImageResource(R.drawable.icon_nan);
        } else if (sex == SEX_FEMALE) {
            headSex.setImageResource(R.drawable.icon_nv);
        }
        headBianji.setText("简介：" + statement);
    }


    /**
     * Sends the same user-info request as onResume, with the stored id as uid.
     */
    private void requestUserInfo() {
        String userId = PrefsUtils.getString(getActivity(), "userid");

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userId);
        RequestHelper.RequestPost( getContext(),ApiUrls.userUrl, ApiUrls.userUrl,
                params, new MeFragmentUserInfoRequest(this, getContext(), ResponseCallback.responseListener, ResponseCallback.errorListener));

    }


    @OnClick({R.id.gr_gir_1, R.id.gr_gir_2, R.id.gr_gir_5, R.id.gr_gir_4, R.id.head_user, R.id.head_name, R.id.head_sex, R.id.head_bianji, R.id.gr_gir_6})
    public void onClick(View view) {
        // The header views named in @OnClick have no case here, so clicks on them do nothing.
        switch (view.getId()) {
            case R.id.gr_gir_1:
                CommonUtils.startActivty(getActivity(), ShouCangActiviy.class);
                break;
            case R.id.gr_gir_2://我的关注
                CommonUtils.startActivty(getActivity(), GZDDActivty.class);
                break;
            case R.id.gr_gir_4://个人信息
                Intent intent = new Intent(getActivity(), GrMsgActivity.class);
                // The user object goes into the intent under "UserInfo". It is null if nothing has
                // assigned user by the time of the click.
                intent.putExtra("UserInfo", user);
                CommonUtils.startActivty(getActivity(), intent);
                break;
            case R.id.gr_gir_5://意见反馈
                CommonUtils.startActivty(getActivity(), YJFKActivity.class);
                break;
            case R.id.gr_gir_6://设置
                CommonUtils.startActivty(getActivity(), SettingsActivity.class);
                break;
        }
    }


}
