/*
 * Shows the users who gave a like in a list. The user list arrives as a serializable intent extra,
 * is kept in zanUsers and handed to an adapter. bindItem fills one row with that user's avatar and
 * name, while the back view closes the page.
 */
package com.telnoren.app;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.bean.PlUserBean;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.ViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 全部点赞
 */
public class AllZanActivity extends BaseActivty {

    @Bind(R.id.allzan_list)
    ListView allzanList;
    @Bind(R.id.head_left)
    TextView headLeft;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.head_iv)
    TextView headIv;
    List<PlUserBean> zanUsers;

    @Override
    protected final void initData() {
        // The cast is unchecked; the extra under "iconRows" is expected to be a List of
        // PlUserBean, and this runs from BaseActivty.onResume before initViews.
        zanUsers = (List<PlUserBean>) getIntent().getSerializableExtra("iconRows");//获取传递的数据
        allzanList.setAdapter(new AllZanAdapter(this,zanUsers));//将接收的数据添加到适配器中
    }

    ViewHolder bindItem(ViewHolder holder, int position) {
        ImageView iv_head = holder.getImageView(R.id.iv_head);
        TextView tv_name = holder.geTextView(R.id.tv_name);
        // position indexes zanUsers, so it must lie within the list the adapter was given.
        String url= zanUsers.get(position).getIconPathS1();//获取头像的之地址
        String name = zanUsers.get(position).getCreateUserName();//获取名字
        // With a null path no image load starts; otherwise Glide loads IMAGE_BASE_URL plus the
        // relative path into the row's avatar.
        if (url != null) {
            Glide.with(this)
                    .load(ApiUrls.IMAGE_BASE_URL + url)
                    .into(iv_head);//将地址加载
        }
        // Null and empty names both fall back to the youke string.
        if (TextUtils.isEmpty(name)) {
            tv_name.setText(R.string.youke);
        } else {
            tv_name.setText(name);
        }
        return holder;
    }

    @Override
    protected final void initViews() {
        headTv.setText(R.string.dzdr);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_allzan;
    }

    @OnClick(R.id.head_left)
    public void onClick() {
        CommonUtils.finsh(this);//结束当前页面
    }
}
