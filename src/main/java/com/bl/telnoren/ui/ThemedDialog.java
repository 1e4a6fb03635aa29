/*
 * A Dialog built with a given theme resource and no other behaviour.
 */
package com.bl.telnoren.ui;

import android.app.Dialog;
import android.content.Context;

public final class ThemedDialog extends Dialog {
	public ThemedDialog(Context context, int theme) {
		super(context, theme);
	}
}
