package com.bartoszlipinski.recyclerviewheader;

import android.support.v7.widget.RecyclerView;

/**
 * Listens to the scroll events of the RecyclerView in order to adjust the position
 * of the RecyclerViewHeader.
 */
final class HeaderScrollListener extends RecyclerView.OnScrollListener {

    final RecyclerViewHeader header;

    HeaderScrollListener(RecyclerViewHeader header) {
        this.header = header;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // scrollOffset adds up every dy seen, so after scrolls of 30 and 20 it is 50 and the
        // header sits at -50, moving with the content.
        header.scrollOffset = header.scrollOffset + dy;
        header.setTranslationY(-header.scrollOffset);
    }
}
