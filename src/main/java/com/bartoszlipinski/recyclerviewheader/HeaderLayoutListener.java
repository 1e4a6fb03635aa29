/*
 * Waits for the header to be laid out with a nonzero height. It then detaches itself from the
 * header's view tree observer and inserts a header item decoration at index 0 of the RecyclerView.
 * The decoration is sized to that height, plus the header's top and bottom margins when
 * includeMargins is set.
 */
package com.bartoszlipinski.recyclerviewheader;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Listens to global layout events in order to add an ItemDecoration to the RecyclerView
 * sized to the height of the header (plus its vertical margins if requested).
 */
final class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RecyclerViewHeader header;
    final RecyclerView recyclerView;

    HeaderLayoutListener(RecyclerViewHeader header, RecyclerView recyclerView) {
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onGlobalLayout() {
        int headerHeight = header.getHeight();

        // A zero height means the header is not measured yet, so the listener stays registered and
        // retries on the next layout pass.
        if (headerHeight > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                header.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            if (header.includeMargins) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) header.getLayoutParams();
                // The cast requires margin layout params; for example, height 100 with margins 8
                // and 4 gives a 112 decoration.
                headerHeight += layoutParams.topMargin;
                headerHeight += layoutParams.bottomMargin;
            }

            recyclerView.addItemDecoration(header.new HeaderItemDecoration(recyclerView.getLayoutManager(), headerHeight), 0);
        }
    }
}
