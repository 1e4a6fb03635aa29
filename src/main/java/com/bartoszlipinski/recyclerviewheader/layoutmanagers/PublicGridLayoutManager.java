/*
 * Thin GridLayoutManager subclass: both constructors pass their arguments straight through, and
 * setSpanCount and setReverseLayout are overridden as final methods that only call the superclass,
 * adding no behavior of their own.
 */
package com.bartoszlipinski.recyclerviewheader.layoutmanagers;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public final class PublicGridLayoutManager extends GridLayoutManager {
    public PublicGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public PublicGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public final void setSpanCount(int spanCount) {
        super.setSpanCount(spanCount);
    }

    @Override
    public final void setReverseLayout(boolean reverseLayout) {
        super.setReverseLayout(reverseLayout);
    }
}
