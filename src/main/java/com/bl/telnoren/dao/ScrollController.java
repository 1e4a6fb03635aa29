/*
 * Drives a wheel from touch input and from programmatic scrolls. onTouchEvent reports raw drag
 * deltas through onScroll and feeds every event to a GestureDetector. A release that the detector
 * does not consume leads to onJustify and a queued justify message. scroll starts a Scroller
 * animation and queues a scroll message. ScrollHandler and FlingGestureListener get this instance
 * and use its package-visible fields. At most one scroll or justify message is pending at a time,
 * because each send first clears both.
 */
package com.bl.telnoren.dao;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

/**
 * Turns touch drags and flings into wheel scroll distances, then justifies to a whole item.
 */
public class ScrollController {
    /**
     * Receives the scroll steps and the start, justify and finish of a scroll.
     */
    public interface WheelScrollerListener {
        void onStarted();

        void onScroll(int distance);

        void onFinished();

        void onJustify();
    }

    /**
     * Default duration in milliseconds for scroll when time is 0.
     */
    private static final int SCROLLING_DURATION = 400;
    static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;

    WheelScrollerListener listener;
    Scroller scroller;
    /**
     * The scroller offset last reported; reset to 0 in scroll to match the scroller's start of 0.
     */
    int lastY;
    /**
     * Set on the first movement so onStarted fires only once until this flag is cleared again.
     */
    boolean scrollingPerformed;
    Handler animationHandler = new ScrollHandler(this);
    private GestureDetector gestureDetector;
    private float lastTouchedY;

    public ScrollController(Context context, WheelScrollerListener listener) {
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
        // Long press is turned off so a held finger does not end up in the detector's long-press
        // path.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.listener = listener;
    }

    public void scroll(int distance, int time) {
        // Stops any running animation first, so a new scroll never mixes with an old one.
        scroller.forceFinished(true);
        lastY = 0;
        // A time of 0 picks the default, so scroll(120, 0) moves 120 px over 400 ms.
        scroller.startScroll(0, 0, 0, distance, time != 0 ? time : SCROLLING_DURATION);
        sendNextMessage(MESSAGE_SCROLL);
        startScrolling();
    }

    public void stopScrolling() {
        scroller.forceFinished(true);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedY = event.getY();
                // A new touch stops any fling or justify in progress and drops queued messages, so
                // the finger takes over the wheel at once.
                scroller.forceFinished(true);
                clearMessages();
                break;
            case MotionEvent.ACTION_MOVE:
                // Truncated to whole pixels; since lastTouchedY is only updated on a nonzero
                // delta, small moves add up: three 0.4 px moves reach 1.2 and report 1.
                int distanceY = (int) (event.getY() - lastTouchedY);
                if (distanceY != 0) {
                    startScrolling();
                    listener.onScroll(distanceY);
                    lastTouchedY = event.getY();
                }
                break;
        }
        // The detector sees every event; only a release it returns false for triggers
        // justification here.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            adjustPosition();
        }
        // Always true, so the view keeps receiving the rest of the gesture.
        return true;
    }

    void sendNextMessage(int message) {
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    void adjustPosition() {
        // The listener hears of the justify before the message is queued.
        listener.onJustify();
        sendNextMessage(MESSAGE_JUSTIFY);
    }

    private void clearMessages() {
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    private void startScrolling() {
        if (!scrollingPerformed) {
            scrollingPerformed = true;
            listener.onStarted();
        }
    }
}
