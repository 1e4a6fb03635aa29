/*
 * On each check change, recounts the selection and writes it into the done and preview buttons as
 * count/limit.
 */
package com.telnoren.app;

import com.bl.telnoren.common.ImageConfig;

final class SelectionChangeListener implements PicSelectActivity.SelectionListener {
    final PicSelectActivity activity;

    SelectionChangeListener(PicSelectActivity activity) {
        this.activity = activity;
    }

    public void notifyChecked() {
        this.activity.selectedCount = this.activity.countSelected();
        // With 3 picked and a limit of 9 the labels read 完成(3/9) and 预览(3/9).
        this.activity.doneButton.setText("完成(" + this.activity.selectedCount + "/" + ImageConfig.limit + ")");
        this.activity.previewButton.setText("预览(" + this.activity.selectedCount + "/" + ImageConfig.limit + ")");
    }
}
