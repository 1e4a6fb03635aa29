/*
 * Thin LinearLayoutManager subclass whose two constructors forward to the superclass and whose
 * final setReverseLayout override only calls the superclass, leaving behavior unchanged.
 */
package com.bartoszlipinski.recyclerviewheader.layoutmanagers;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public final class PublicLinearLayoutManager extends LinearLayoutManager {
    public PublicLinearLayoutManager(Context context) {
        super(context);
    }

    public PublicLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public final void setReverseLayout(boolean reverseLayout) {
        super.setReverseLayout(reverseLayout);
    }
}
