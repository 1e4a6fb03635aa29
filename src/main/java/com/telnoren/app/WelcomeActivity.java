/*
 * First-run guide that shows three pictures in a ViewPager with a fade-and-shrink page transition.
 * Tapping the last picture stores the 'tinstallagain' preference and moves on to SplashActivity.
 * onCreate checks that preference first and, when it is set, forwards straight to SplashActivity
 * without building any views. The adapter draws its pages from imageResIds, which initImageList
 * fills before the adapter is attached. The class also defines zoom and rotate transformers, plus
 * long-press and hover handlers that play a short fade-and-scale animation.
 */
package com.telnoren.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends Activity implements View.OnClickListener, View.OnHoverListener, View.OnLongClickListener {
	private ViewPager viewPager;
	private PicturePagerAdapter pagerAdapter;
	private FadePageTransformer pageTransformer;
	/**
	 * Per instance, so both lists go with the activity and a later guide starts from empty ones.
	 */
	private List<Integer> imageResIds = new ArrayList<Integer>();
	private List<ImageView> imageViews = new ArrayList<ImageView>();

	private static float minScale = 0.75f;
	private static float minAlpha = 0.5f;
	private static float maxRotation = 20f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The preference defaults to false, so a first launch shows the guide.
		if (PrefsUtils.getBoolean(WelcomeActivity.this, "tinstallagain", false)) {
			CommonUtils.startActivty(this, SplashActivity.class);
			CommonUtils.finsh(this);
		}else{
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_welcome);
			initImageList();
			// 页面切换效果
			pageTransformer = new FadePageTransformer();
			viewPager = (ViewPager) findViewById(R.id.vp_picture);
			pagerAdapter = new PicturePagerAdapter();
			 viewPager.setPageTransformer(true, pageTransformer);
			viewPager.setAdapter(pagerAdapter);
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
			// Any destruction marks the guide as seen, including leaving with back or a
			// configuration change that recreates the activity. The next onCreate then forwards
			// straight to the splash.
			PrefsUtils.put(WelcomeActivity.this, "tinstallagain", true);
	}

	private void initImageList() {
		int[] sourceImageResIds = { R.drawable.welcome_1, R.drawable.welcome_2,
				R.drawable.welcome_3};
		for (int i = 0; i < sourceImageResIds.length; i++) {
			imageResIds.add(sourceImageResIds[i]);
		}
	}

	final class PicturePagerAdapter extends PagerAdapter {

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page is its own key object, because instantiateItem returns the very view it
			// adds, and destroyItem can therefore remove it directly.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((ImageView) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView;
			if (!imageViews.contains(position)) {
				imageView = new ImageView(container.getContext());
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				imageView.setImageResource(imageResIds.get(position));
				// Index 2 is the last of the three pictures, and only that page reacts to a tap,
				// through onClick.
				if(position==2){
					imageView.setOnClickListener(WelcomeActivity.this);
				}
				imageViews.add(imageView);
			} else {
				imageView = imageViews.remove(position);
			}
			container.addView(imageView);
			return imageView;
		}

		@Override
		public int getCount() {
			return imageResIds.size();
		}

	}

	final class FadePageTransformer implements ViewPager.PageTransformer {

		@Override
		public final void transformPage(View view, float position) {
			int pageWidth = view.getWidth();

			if (position < -1) { // [-Infinity,-1)
				// This page is way off-screen to the left.
				view.setAlpha(0);

			} else if (position <= 0) { // [-1,0]
				// The current or outgoing page is reset to normal, which undoes any fade, offset
				// or scale left from when it sat on the right.
				view.setAlpha(1);
				view.setTranslationX(0);
				view.setScaleX(1);
				view.setScaleY(1);

			} else if (position <= 1) { // (0,1]
				// position is the page's offset from the current page in page widths. At 0.5 the
				// page gets alpha 0.5 and a translationX of minus half its width, which keeps it
				// in place instead of sliding. Its scale is 0.75 + 0.25 × 0.5 = 0.875.
				view.setAlpha(1 - position);
				view.setTranslationX(pageWidth * -position);
				float scaleFactor = minScale + (1 - minScale)
						* (1 - Math.abs(position));
				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);
			} else { // (1,+Infinity]
				// This page is way off-screen to the right.
				view.setAlpha(0);
			}
		}

	}

	final class ZoomPageTransformer implements ViewPager.PageTransformer {

		@Override
		public final void transformPage(View view, float position) {
			int pageWidth = view.getWidth();
			int pageHeight = view.getHeight();

			if (position < -1) { // [-Infinity,-1)
				// This page is way off-screen to the left.
				view.setAlpha(0);

			} else if (position <= 1) { // [-1,1]
				// Modify the default slide transition to shrink the page as
				// well
				float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
				// Scale never drops below minScale: position 0.1 gives 0.9, and anything beyond
				// 0.25 gives 0.75. For a 1080×1920 page at 0.9, the margins are 96 vertically and
				// 54 horizontally, so a page on the right shifts by −54 + 48 = −6 pixels.
				float vertMargin = pageHeight * (1 - scaleFactor) / 2;
				float horzMargin = pageWidth * (1 - scaleFactor) / 2;
				if (position < 0) {
					view.setTranslationX(horzMargin - vertMargin / 2);
				} else {
					view.setTranslationX(-horzMargin + vertMargin / 2);
				}

				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);

				// Alpha maps scale linearly, from minScale to minAlpha up to 1 to 1. Scale 0.9
				// gives 0.5 + 0.6 × 0.5 = 0.8.
				view.setAlpha(minAlpha
						+ (scaleFactor - minScale) / (1 - minScale)
						* (1 - minAlpha));

			} else { // (1,+Infinity]
				// This page is way off-screen to the right.
				view.setAlpha(0);
			}

		}

	}

	final class RotatePageTransformer implements ViewPager.PageTransformer {
		private float currentRotation;

		@Override
		public final void transformPage(View view, float position) {
			int pageWidth = view.getWidth();
			if (position < -1) { // [-Infinity,-1)
				// This page is way off-screen to the left.
				view.setRotation(0);
			} else if (position <= 0) { // [-1,0]
				// Pages tilt about their bottom centre, up to maxRotation degrees: −0.5 gives −10°
				// and 0.5 gives 10°. pageWidth / 2 is integer division.
				view.setPivotX(pageWidth / 2);
				view.setPivotY(view.getMeasuredHeight());
				currentRotation = maxRotation * position;
				view.setRotation(currentRotation);
			} else if (position <= 1) { // (0,1]
				view.setPivotX(pageWidth / 2);
				view.setPivotY(view.getMeasuredHeight());
				currentRotation = maxRotation * position;
				view.setRotation(currentRotation);
			} else { // (1,+Infinity]
				// This page is way off-screen to the right.
				view.setRotation(0);
			}
		}

	}

	@Override
	public boolean onLongClick(View v) {
		// Starts a drag with no clip data, using the view itself as the shadow. It then plays a
		// 2.5 s alpha change from 0.5 to 0.8, repeated once, together with a scale from 0.8 to
		// full size about the centre. Returning true consumes the long press.
		v.startDrag(null, new View.DragShadowBuilder(v), null, 0);
		AnimationSet set = new AnimationSet(true);
		Animation animation = new AlphaAnimation(0.5f, 0.8f);
		Animation scaleAnimation = new ScaleAnimation(0.8f, 1, 0.8f, 1,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setRepeatCount(1);
		set.addAnimation(animation);
		set.addAnimation(scaleAnimation);
		animation.setDuration(2500);
		scaleAnimation.setDuration(2500);
		v.startAnimation(set);
		return true;

	}

	@Override
	public boolean onHover(View v, MotionEvent event) {
		// Plays the same animation as onLongClick without starting a drag, but the alpha part runs
		// three times. Returning true consumes the hover event.
		AnimationSet set = new AnimationSet(true);
		Animation animation = new AlphaAnimation(0.5f, 0.8f);
		Animation scaleAnimation = new ScaleAnimation(0.8f, 1, 0.8f, 1,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setRepeatCount(2);
		set.addAnimation(animation);
		set.addAnimation(scaleAnimation);
		animation.setDuration(2500);
		scaleAnimation.setDuration(2500);
		v.startAnimation(set);
		return true;
	}

	
	@Override
	public void onClick(View v) {
		PrefsUtils.put(WelcomeActivity.this, "tinstallagain", true);
		CommonUtils.startActivty(this, SplashActivity.class);
		CommonUtils.finsh(this);
	}
}
