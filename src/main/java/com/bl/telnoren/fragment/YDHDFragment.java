/*
 * Gives ContentXwFragement 2 as its request parameter and CATEGORY_BY_ID as its list type.
 */
package com.bl.telnoren.fragment;

public class YDHDFragment extends ContentXwFragement {
    @Override
    protected final Object getRequestParam() {
        return 2;
    }

    @Override
    protected final int getListType() {
        return CATEGORY_BY_ID;
    }
}
