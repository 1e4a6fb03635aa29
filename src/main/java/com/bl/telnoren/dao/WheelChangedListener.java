package com.bl.telnoren.dao;

import com.bl.telnoren.ui.WheelView;

/**
 * Listener for WheelView current-item changes, given both the old and the new value.
 */
public interface WheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     * @param wheel the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
