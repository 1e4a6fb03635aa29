/*
 * Gives ContentXwFragement "article" as its request parameter and CATEGORY_USER as its list type.
 * Each time it resumes, it disables the swipe-refresh layout after the superclass's onResume.
 */
package com.bl.telnoren.fragment;

public class XWSCFragment extends ContentXwFragement {

    @Override
    protected final Object getRequestParam() {
        return "article";
    }

    @Override
    protected final int getListType() {
        return CATEGORY_USER;
    }

    @Override
    public void onResume() {
        super.onResume();
        if ( ContentSwiperefreshlayout!= null) {
            ContentSwiperefreshlayout.setEnabled(false);
        }


    }
}
