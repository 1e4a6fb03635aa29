/*
 * Gives ContentXwFragement 3 as its request parameter and CATEGORY_BY_ID as its list type.
 */
package com.bl.telnoren.fragment;

public class YDGNFragment extends ContentXwFragement {
    @Override
    protected final Object getRequestParam() {
        return 3;
    }

    @Override
    protected final int getListType() {
        return CATEGORY_BY_ID;
    }
}
