/*
 * Callback reporting which item index of a WheelView was clicked.
 */
package com.bl.telnoren.dao;

import com.bl.telnoren.ui.WheelView;

public interface WheelItemClickListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
