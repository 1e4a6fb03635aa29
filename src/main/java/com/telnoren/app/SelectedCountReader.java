/*
 * Reports the activity's stored selectedCount, kept current by SelectionChangeListener, without
 * recounting.
 */
package com.telnoren.app;

final class SelectedCountReader implements PicSelectActivity.SelectedCountProvider {
    final PicSelectActivity activity;

    SelectedCountReader(PicSelectActivity activity) {
        this.activity = activity;
    }

    public int getImageSelectedCount() {
        return this.activity.selectedCount;
    }
}
