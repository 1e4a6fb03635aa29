/*
 * A ViewPager page transformer that shrinks and fades pages as they move away from the centre, and
 * hides pages more than one page away.
 */
package com.bl.telnoren.util;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

	private static final float MIN_SCALE = 0.85f;
	private static final float HALF_ALPHA = 0.5f;

	@Override
	public void transformPage(View view, float position) {
		int pageWidth = view.getWidth();
		int pageHeight = view.getHeight();

		if (position < -1) {
			view.setAlpha(0);

		} else if (position <= 1) {
			// Example: position 0.1 gives a scale of 0.9 and an alpha of about 0.67. From an
			// absolute position of 0.15 onward, the scale stays at 0.85 and the alpha at 0.5.
			float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
			float vertMargin = pageHeight * (1 - scaleFactor) / 2;
			float horzMargin = pageWidth * (1 - scaleFactor) / 2;
			// Pages left of centre shift right and pages right of centre shift left, pulling each
			// shrunk page toward the middle.
			if (position < 0) {
				view.setTranslationX(horzMargin - vertMargin / 2);
			} else {
				view.setTranslationX(-horzMargin + vertMargin / 2);
			}

			// Scale the page down (between MIN_SCALE and 1)
			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);

			// Fade the page relative to its size.
			view.setAlpha(HALF_ALPHA + (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - HALF_ALPHA)));

		} else {
			view.setAlpha(0);
		}
	}
}
