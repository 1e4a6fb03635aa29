/*
 * Gives ContentXwFragement 4 as its request parameter and CATEGORY_BY_ID as its list type.
 */
package com.bl.telnoren.fragment;

public class YDKPFragment extends ContentXwFragement {
    @Override
    protected final Object getRequestParam() {
        return 4;
    }

    @Override
    protected final int getListType() {
        return CATEGORY_BY_ID;
    }
}
