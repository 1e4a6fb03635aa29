/*
 * Gives ContentZxFragement the category "jkzhifu" with CATEGORY_SEARCH as its category id.
 */
package com.bl.telnoren.fragment;

public class ZXJFragment extends ContentZxFragement {
    @Override
    final int getCategoryId() {
        return CATEGORY_SEARCH;
    }

    @Override
    protected final String getCategory() {
        return "jkzhifu";
    }
}
