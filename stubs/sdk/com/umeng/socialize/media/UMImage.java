// Stand-in for the Umeng social SDK (share and sign-in): an image by resource id; the bitmap is not decoded.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage implements UMediaObject {
	private final int resId;

	/**
	 * Only the resource-id one of the Umeng constructors; the context is ignored.
	 */
	public UMImage(Context context, int resId) {
		this.resId = resId;
	}
}
