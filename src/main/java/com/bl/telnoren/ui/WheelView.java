/*
 * Draws a vertical picker by keeping a LinearLayout of item views that covers the visible window
 * plus any partly scrolled rows, then drawing it shifted so currentItem sits in the middle band.
 * Touch events go to ScrollController. Package-visible doScroll turns an accumulated pixel offset
 * into whole-item steps through setCurrentItem and keeps the remainder in scrollingOffset. onDraw
 * calls rebuildItems, which uses getItemsRange and WheelRecycler to reuse views and adds missing
 * ones through addViewItem. firstItem records which adapter index the layout's child 0 shows.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.bl.telnoren.adapter.IndexSet;
import com.bl.telnoren.adapter.ViewAdapter;
import com.bl.telnoren.adapter.WheelRecycler;
import com.bl.telnoren.dao.ScrollController;
import com.bl.telnoren.dao.WheelChangedListener;
import com.bl.telnoren.dao.WheelScrollingListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮选择控件：竖直滚动，中间一行为当前条目，条目由 ViewAdapter 提供
 */
public class WheelView extends View {
    private static final int[] SHADOWS_COLORS = {0xEFF5F5F5, 0xCFF5F5F5, 0x3FF5F5F5};
    private static final int ITEM_OFFSET_PERCENT = 10;
    /**
     * Horizontal inset on each side: items are laid out 2 * PADDING narrower than the view and
     * drawn shifted right by PADDING.
     */
    private static final int PADDING = 10;

    private int currentItem = 0;
    private int visibleItems = 5;
    /**
     * 0 means not yet known. It is cached from the first child's height, and until then
     * getItemHeight falls back to the view height divided by visibleItems.
     */
    private int itemHeight = 0;
    private boolean cyclic = false;
    /**
     * Adapter index shown by itemsLayout's child 0. It can be negative or past the end, because
     * out-of-range positions get empty item views.
     */
    private int firstItem;
    private LinearLayout itemsLayout;
    private ViewAdapter viewAdapter;
    private WheelRecycler recycler = new WheelRecycler(this);
    private DataSetObserver dataObserver = new WheelDataObserver(this);
    private List<WheelChangedListener> changingListeners = new LinkedList<WheelChangedListener>();
    private GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOWS_COLORS);
    private GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOWS_COLORS);
    private Paint centerPaint = new Paint();
    private Paint linePaint = new Paint();

    ScrollController scroller;
    boolean scrollingPerformed;
    /**
     * Pixel drag not yet converted into whole-item steps. A positive value shifts content down,
     * toward earlier items.
     */
    int scrollingOffset;
    List<WheelScrollingListener> scrollingListeners = new LinkedList<WheelScrollingListener>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new ScrollController(context, new WheelScrollListener(this));
        centerPaint.setColor(0x1A3F51B5);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(2);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
    }

    public ViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(ViewAdapter viewAdapter) {
        // The shared dataObserver moves from the old adapter to the new one, so only the current
        // adapter notifies this wheel; invalidateWheel(true) then drops views built from the old
        // data.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    public void addChangingListener(WheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int itemCount = viewAdapter.getItemsCount();
        // Out-of-range indices are ignored unless cyclic, where they wrap: with 5 items, -7
        // becomes -2, then 3.
        if (index < 0 || index >= itemCount) {
            if (!cyclic) {
                return;
            }
            while (index < 0) {
                index += itemCount;
            }
            index %= itemCount;
        }
        if (index != currentItem) {
            // Resetting the offset here is why doScroll saves it first and reapplies the remainder
            // after this call.
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            for (WheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void invalidateWheel(boolean clearCaches) {
        // true drops every cached and shown view and the drag offset. false hands the current
        // children to recycleItems with an empty IndexSet and rebuilds on the next draw.
        if (clearCaches) {
            recycler.clearAll();
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollingOffset = 0;
        } else if (itemsLayout != null) {
            recycler.recycleItems(itemsLayout, firstItem, new IndexSet(0, 0));
        }
        invalidate();
    }

    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
            itemHeight = itemsLayout.getChildAt(0).getHeight();
            return itemHeight;
        }
        // Used before any item exists and not cached, e.g. height 250 with 5 visible items gives
        // 50.
        return getHeight() / visibleItems;
    }

    private int calculateLayoutWidth(int widthSize, int mode) {
        // Measures items unconstrained to learn their natural width, settles the view width from
        // the spec mode, then measures items again at exactly that width minus both paddings.
        // Example: natural 120 under AT_MOST 100 gives max(140, minimum), capped to 100, so items
        // are measured at 80.
        itemsLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = itemsLayout.getMeasuredWidth();
        if (mode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = Math.max(width + 2 * PADDING, getSuggestedMinimumWidth());
            if (mode == MeasureSpec.AT_MOST && widthSize < width) {
                width = widthSize;
            }
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width - 2 * PADDING, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Must run first so that itemsLayout exists and holds the visible children that the width
        // and height are taken from.
        buildViewForMeasuring();
        int width = calculateLayoutWidth(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getMode(widthMeasureSpec));
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            if (itemsLayout.getChildAt(0) != null) {
                itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
            }
            // Visible rows minus a fifth of one row, because ITEM_OFFSET_PERCENT / 50 is 10 / 50:
            // 40-pixel rows and 5 visible give 200 - 8 = 192.
            height = Math.max(itemHeight * visibleItems - itemHeight * ITEM_OFFSET_PERCENT / 50,
                    getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // itemsLayout exists here because onMeasure creates it, and measuring comes before layout.
        itemsLayout.layout(0, 0, r - l - 2 * PADDING, b - t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            // When the set of children changed, they are measured and laid out at the current size
            // before drawing, since new views have no size yet.
            if (rebuildItems()) {
                calculateLayoutWidth(getWidth(), MeasureSpec.EXACTLY);
                itemsLayout.layout(0, 0, getWidth() - 2 * PADDING, getHeight());
            }
            canvas.save();
            // Distance from the layout's top to where drawing should start. Example: currentItem
            // 7, firstItem 4, row 40, view 200 give 3*40 + (40-200)/2 = 40, so the layout is drawn
            // 40 pixels up (plus scrollingOffset) and item 7 spans 80 to 120, the centre band.
            int top = (currentItem - firstItem) * getItemHeight() + (getItemHeight() - getHeight()) / 2;
            canvas.translate(PADDING, -top + scrollingOffset);
            itemsLayout.draw(canvas);
            canvas.restore();
            int center = getHeight() / 2;
            int offset = getItemHeight() / 2;
            canvas.drawRect(0, center - offset, getWidth(), center + offset, centerPaint);
            canvas.drawLine(0, center - offset, getWidth(), center - offset, linePaint);
            canvas.drawLine(0, center + offset, getWidth(), center + offset, linePaint);
        }
        // Shadows are drawn even with no adapter or items, each 1.5 rows tall from its edge and on
        // top of the items.
        int height = (int) (1.5 * getItemHeight());
        topShadow.setBounds(0, 0, getWidth(), height);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - height, getWidth(), getHeight());
        bottomShadow.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true while disabled or without an adapter consumes the gesture so that it does
        // nothing.
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Once the finger moves, the parent is asked not to intercept the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouchEvent(event);
    }

    void doScroll(int delta) {
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemCount = viewAdapter.getItemsCount();
        int fixPos = scrollingOffset % itemHeight;
        // A remainder of at most half a row is ignored, and a larger one rounds to the next item.
        // Example: row 40, currentItem 5, offset 70 give count 1 and fixPos 30, so pos becomes 3
        // and count 2, leaving 70 - 80 = -10.
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (cyclic && itemCount > 0) {
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            while (pos < 0) {
                pos += itemCount;
            }
            pos %= itemCount;
        } else if (pos < 0) {
            count = currentItem;
            pos = 0;
        } else if (pos >= itemCount) {
            count = currentItem - itemCount + 1;
            pos = itemCount - 1;
        } else if (pos > 0 && fixPos > 0) {
            pos--;
            count++;
        } else if (pos < itemCount - 1 && fixPos < 0) {
            pos++;
            count--;
        }
        // Saved because setCurrentItem clears scrollingOffset when the index changes.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * itemHeight;
        // Keeps a large positive leftover under twice the view height, e.g. height 200 and offset
        // 450 give 50 + 200 = 250.
        if (scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    private IndexSet getItemsRange() {
        int first = currentItem;
        int count = 1;
        // Grows the range evenly around currentItem until the rows cover the height: row 40 and
        // height 200 give counts 1, 3, 5 (200 is not below 200), so first is current - 2.
        while (count * getItemHeight() < getHeight()) {
            first--;
            count += 2;
        }
        // A partial drag needs one extra row on the revealed side plus one per whole row of
        // offset; a positive offset reveals earlier items, so first moves back.
        if (scrollingOffset != 0) {
            if (scrollingOffset > 0) {
                first--;
            }
            count++;
            int emptyItems = scrollingOffset / getItemHeight();
            first -= emptyItems;
            count += Math.abs(emptyItems);
        }
        return new IndexSet(first, count);
    }

    private boolean rebuildItems() {
        boolean updated;
        IndexSet range = getItemsRange();
        if (itemsLayout != null) {
            // firstItem takes recycleItems' result; if it moved, the layout counts as changed and
            // is measured again in onDraw.
            int first = recycler.recycleItems(itemsLayout, firstItem, range);
            updated = firstItem != first;
            firstItem = first;
        } else {
            createItemsLayout();
            updated = true;
        }
        if (!updated) {
            // Even with the same first index, a start that differs from the range or a different
            // child count marks the layout as changed.
            updated = firstItem != range.getFirst() || itemsLayout.getChildCount() != range.getCount();
        }
        // If the kept children start inside the range, earlier items are prepended one at a time
        // down to range.getFirst(); otherwise firstItem jumps to the range start.
        if (firstItem > range.getFirst() && firstItem <= range.getLast()) {
            for (int i = firstItem - 1; i >= range.getFirst(); i--) {
                if (!addViewItem(i, true)) {
                    break;
                }
                firstItem = i;
            }
        } else {
            firstItem = range.getFirst();
        }
        int first = firstItem;
        // Appends the remaining items after the existing children; if an append fails while the
        // layout is still empty, first moves forward so it keeps naming child 0.
        for (int i = itemsLayout.getChildCount(); i < range.getCount(); i++) {
            if (!addViewItem(firstItem + i, false) && itemsLayout.getChildCount() == 0) {
                first++;
            }
        }
        firstItem = first;
        return updated;
    }

    private void createItemsLayout() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    private void buildViewForMeasuring() {
        if (itemsLayout != null) {
            recycler.recycleItems(itemsLayout, firstItem, new IndexSet(0, 0));
        } else {
            createItemsLayout();
        }
        int addItems = visibleItems / 2;
        // Adds from the bottom up, each at position 0, so children end in index order:
        // visibleItems 5 and currentItem 3 add 5, 4, 3, 2, 1, and firstItem ends at 1.
        for (int i = currentItem + addItems; i >= currentItem - addItems; i--) {
            if (addViewItem(i, true)) {
                firstItem = i;
            }
        }
    }

    private boolean addViewItem(int index, boolean first) {
        View view = getItemView(index);
        if (view == null) {
            return false;
        }
        if (first) {
            itemsLayout.addView(view, 0);
        } else {
            itemsLayout.addView(view);
        }
        return true;
    }

    private View getItemView(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            // null is how addViewItem learns that nothing can be added.
            return null;
        }
        int count = viewAdapter.getItemsCount();
        if (!cyclic && (index < 0 || index >= count)) {
            // Without cycling, positions outside the data get the adapter's empty item built from
            // the recycler's empty cache, so they still take up a row.
            return viewAdapter.getEmptyItem(recycler.getEmptyItem(), itemsLayout);
        }
        while (index < 0) {
            index += count;
        }
        // Negative indices are wrapped before the modulo, e.g. -1 with 4 items becomes 3.
        return viewAdapter.getItem(index % count, recycler.getItem(), itemsLayout);
    }
}
