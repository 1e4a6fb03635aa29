/*
 * Gives ContentZxFragement the category "cosplay" with CATEGORY_SHOP as its category id.
 */
package com.bl.telnoren.fragment;

public class ZXC_ShopFragment extends ContentZxFragement {
    @Override
    final int getCategoryId() {
        return CATEGORY_SHOP;
    }

    @Override
    protected final String getCategory() {
        return "cosplay";
    }
}
