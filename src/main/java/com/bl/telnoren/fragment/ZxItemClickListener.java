/*
 * Handles clicks inside one row of a ContentZxFragement list. The row's item id, dynamic number,
 * shop code, position and check boxes are fixed when the listener is built. doClick picks an
 * action by the clicked view's id: the shop title opens the shop, the content views open the
 * detail page, and the bottom buttons share, favorite, comment or like. The delete icon asks for
 * confirmation first, and only then does DeleteConfirmListener delete the favorite and remove the
 * row at this position.
 */
package com.bl.telnoren.fragment;

import android.content.Intent;
import android.widget.CheckBox;

import com.telnoren.app.BaseActivty;
import com.telnoren.app.MyFocousShopActivity;
import com.telnoren.app.PageContentActivity;
import com.telnoren.app.R;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.dao.ItemClickListener;
import com.bl.telnoren.util.CommonUtils;

import java.util.HashMap;

final class ZxItemClickListener implements ItemClickListener {
    final String itemId;
    final String dynamicNum;
    final CheckBox favoriteBox;
    final CheckBox likeBox;
    final String shopCode;
    private HashMap<String, String> params;
    private String url;
    final ContentZxFragement fragment;
    /**
     * RemoveDeletedItemRunnable removes this index from the fragment's dataList once a delete
     * succeeds.
     */
    final int position;

    ZxItemClickListener(ContentZxFragement fragment, String itemId, String dynamicNum, int position,
                        String shopCode, CheckBox favoriteBox, CheckBox likeBox) {
        this.fragment = fragment;
        this.itemId = itemId;
        this.dynamicNum = dynamicNum;
        this.position = position;
        this.shopCode = shopCode;
        this.favoriteBox = favoriteBox;
        this.likeBox = likeBox;

        url = "";
    }

    @Override
    public final void doClick(int id) {
        Intent intent;
        switch (id) {
            // Opens the shop page, passing this row's shop code as the extra "Shopcode".
            case R.id.zx_page_title2:
                intent = new Intent(fragment.getActivity(), MyFocousShopActivity.class);
                intent.putExtra("Shopcode", shopCode);
                CommonUtils.startActivty(fragment.getActivity(), intent);
                break;
            // The title, the image and these text views all open the detail page keyed by
            // "DynamicNum", as the comment button below does.
            case R.id.title:
            case R.id.zx_iv1:
            case R.id.zx_page_title3:
            case R.id.zx_page_title4:
            case R.id.zx_page_parent:
                intent = new Intent(fragment.getActivity(), PageContentActivity.class);
                intent.putExtra("DynamicNum", dynamicNum);
                CommonUtils.startActivty(fragment.getActivity(), intent);
                break;
            case R.id.zx_page_bottom1:
                // In a shop list the host must be a MyFocousShopActivity, otherwise a BaseActivty.
                // Any other host makes the cast throw ClassCastException.
                if (BaseContentFragment.CATEGORY_SHOP == fragment.getCategoryId()) {
                    ((MyFocousShopActivity) fragment.getActivity()).FenXiang();
                } else {
                    ((BaseActivty) fragment.getActivity()).FenXiang();
                }
                break;
            case R.id.zx_page_bottom2:
                // The box is checked before the request is sent. dynamicNum goes into the URL, and
                // the user fields are added only when logged in, so a guest sends an empty map.
                favoriteBox.setChecked(true);
                params = new HashMap<>();
                url = ApiUrls.FAVORITE_URL + "&dynum=" + dynamicNum;
                if (fragment.isLoggedIn()) {
                    params.put("createUserId", fragment.userId);
                    params.put("createUserName", fragment.userName);
                }
                CommonUtils.ZXShouChang(url, params);
                break;
            case R.id.zx_page_bottom3:
                intent = new Intent(fragment.getActivity(), PageContentActivity.class);
                intent.putExtra("DynamicNum", dynamicNum);
                CommonUtils.startActivty(fragment.getActivity(), intent);
                break;
            case R.id.zx_page_bottom4:
                // Works like the favorite case, but uses LIKE_URL and the like box.
                likeBox.setChecked(true);
                params = new HashMap<>();
                url = ApiUrls.LIKE_URL + "&dynum=" + dynamicNum;
                if (fragment.isLoggedIn()) {
                    params.put("createUserId", fragment.userId);
                    params.put("createUserName", fragment.userName);
                }
                CommonUtils.ZXDianZan(url, params);
                break;

            case R.id.list_delete_iv:
                // Nothing is deleted until the positive button is pressed; the negative button has
                // a null listener, so it only closes the dialog.
                new android.support.v7.app.AlertDialog.Builder(fragment.getContext())
                        .setTitle("是否删除收藏？")
                        .setPositiveButton("确定", new DeleteConfirmListener(this))
                        .setNegativeButton("返回", null).create().show();
                break;
            default:
        }
    }
}
