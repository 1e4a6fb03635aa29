package com.bl.telnoren.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.bl.telnoren.ui.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * Pools wheel item views taken out of the layout so later items can reuse them. Real items and
 * empty items placed before or after the data go into separate caches.
 */
public final class WheelRecycler {
    // Cached items
    private List<View> recycledItems;
    // Cached empty items
    private List<View> emptyItems;

    // Wheel view
    private WheelView wheelView;

    /**
     * Constructor
     */
    public WheelRecycler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Recycles items from specified layout.
     * There are saved only items not included to specified range.
     * All the cached items are removed from original layout.
     *
     * @param layout      the layout containing items to be cached
     * @param firstItem   the number of first item in layout
     * @param range       the range of current wheel items
     * @return the new value of first item number
     */
    public final int recycleItems(LinearLayout layout, int firstItem,
            IndexSet range) {
        int index = firstItem;
        // i moves on only when a child is kept, because removeViewAt shifts the later children
        // down into slot i.
        for (int i = 0; i < layout.getChildCount();) {
            if (!range.contains(index)) {
                View item = layout.getChildAt(i);
                int count = wheelView.getViewAdapter().getItemsCount();
                // In cyclic mode every index counts as a real item, so nothing goes to the empty
                // cache.
                if ((index >= 0) && (index < count) || wheelView.isCyclic()) {
                    recycledItems = recycle(item, recycledItems);
                } else {
                    emptyItems = recycle(item, emptyItems);
                }
                layout.removeViewAt(i);
                // Each removal at slot 0 moves the layout's start one item later. For example,
                // removing the first two children turns firstItem 3 into 5.
                if (i == 0) { // first item
                    firstItem++;
                }
            } else {
                i++; // go to next item
            }
            // index is the item number of the child being checked. It advances on every pass,
            // whether the child was kept or removed.
            index++;
        }
        return firstItem;
    }

    /**
     * Gets item view
     *
     * @return the cached view
     */
    public final View getItem() {
        return getCachedView(recycledItems);
    }

    /**
     * Gets empty item view
     *
     * @return the cached empty view
     */
    public final View getEmptyItem() {
        return getCachedView(emptyItems);
    }

    /**
     * Clears all views
     */
    public final void clearAll() {
        // The caches are created only on the first recycle, so they may still be null here.
        if (recycledItems != null) {
            recycledItems.clear();
        }
        if (emptyItems != null) {
            emptyItems.clear();
        }
    }

    /**
     * Adds view to specified cache. Creates a cache list if it is null.
     *
     * @param view  the view to be cached
     * @param cache the cache list
     * @return the cache list
     */
    private static List<View> recycle(View view, List<View> cache) {
        // A null cache starts a new list, so callers must store the list this returns.
        if (cache == null) {
            cache = new LinkedList<View>();
        }
        cache.add(view);
        return cache;
    }

    /**
     * Adds view to the item cache or the empty item cache, depending on the item index.
     *
     * @param view  the view to be cached
     * @param index the index of the item
     */
    private void recycle(View view, int index) {
        int count = wheelView.getViewAdapter().getItemsCount();
        if ((index >= 0) && (index < count) || wheelView.isCyclic()) {
            recycledItems = recycle(view, recycledItems);
        } else {
            emptyItems = recycle(view, emptyItems);
        }
    }

    /**
     * Gets first view from specified cache.
     *
     * @param cache the cache
     * @return the first view or null
     */
    private static View getCachedView(List<View> cache) {
        // Returns null when the cache was never created or is empty. Null means a fresh view is
        // needed.
        if (cache != null && cache.size() > 0) {
            View view = cache.get(0);
            cache.remove(0);
            return view;
        }
        return null;
    }
}
