/*
 * Measure callback that copies a grid image's measured width and height into its holder's
 * imageSize.
 */
package com.telnoren.app;

import com.bl.telnoren.ui.MyImageView;

final class ImageSizeReporter implements MyImageView.MeasureListener {
    final PicSelectActivity.ImageGridHolder holder;

    ImageSizeReporter(PicSelectActivity.ImageGridHolder holder) {
        this.holder = holder;
    }

    public void onMeasureSize(int width, int height) {
        this.holder.imageSize.set(width, height);
    }
}
