/*
 * Turns a fling gesture into Scroller-driven motion through the shared ScrollController. onFling
 * zeroes the controller's lastY, starts its Scroller flinging vertically from 0 with the negated
 * velocity, and queues MESSAGE_SCROLL via sendNextMessage. onScroll consumes drag events without
 * moving anything.
 */
package com.bl.telnoren.dao;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ScrollController scrollController;

    FlingGestureListener(ScrollController scrollController) {
        this.scrollController = scrollController;
    }

    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        scrollController.lastY = 0;
        scrollController.scroller.fling(0, scrollController.lastY, 0, (int)(-velocityY), 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
        scrollController.sendNextMessage(ScrollController.MESSAGE_SCROLL);
        return true;
    }
}
