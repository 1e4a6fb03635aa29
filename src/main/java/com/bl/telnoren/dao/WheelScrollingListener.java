package com.bl.telnoren.dao;

import com.bl.telnoren.ui.WheelView;

/**
 * Pairs start and finish callbacks so a listener can bracket one wheel scroll.
 */
public interface WheelScrollingListener {
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
