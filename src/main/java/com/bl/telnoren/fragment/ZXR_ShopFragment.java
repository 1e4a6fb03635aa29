/*
 * Gives ContentZxFragement the category "richang" with CATEGORY_SHOP as its category id. On each
 * resume it disables the swipe-refresh layout after the superclass's onResume has run.
 */
package com.bl.telnoren.fragment;

public class ZXR_ShopFragment extends ContentZxFragement {
    @Override
    final int getCategoryId() {
        return CATEGORY_SHOP;
    }

    @Override
    protected final String getCategory() {
        return "richang";
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ContentSwiperefreshlayout != null) {
            ContentSwiperefreshlayout.setEnabled(false);
        }
    }
}
