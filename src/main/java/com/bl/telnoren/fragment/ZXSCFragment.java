/*
 * Gives ContentZxFragement the category "dynamic" with CATEGORY_USER as its category id. On each
 * resume it disables the swipe-refresh layout after the superclass's onResume has run.
 */
package com.bl.telnoren.fragment;

public class ZXSCFragment extends ContentZxFragement {
    @Override
    final int getCategoryId() {
        return CATEGORY_USER;
    }

    @Override
    protected final String getCategory() {
        return "dynamic";
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ContentSwiperefreshlayout!= null) {
            ContentSwiperefreshlayout.setEnabled(false);
        }


    }
}
