/*
 * Hides the button row from the comment view while the input holds any text and shows it again
 * once the box is emptied. Only afterTextChanged acts.
 */
package com.telnoren.app;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

final class PinglunTextWatcher implements TextWatcher {

	final PinglunContentActivity activity;

	PinglunTextWatcher(PinglunContentActivity pinglunContentActivity) {
		activity = pinglunContentActivity;
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start,
			int before, int count) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void afterTextChanged(Editable s) {
		String content = s.toString();
		LinearLayout pl_buttons = activity.pinlunView.getPl_buttons();
		// TextUtils.isEmpty counts both null and "" as empty, so deleting the last character
		// brings the buttons back.
		if (!TextUtils.isEmpty(content)) {
			pl_buttons.setVisibility(View.GONE);

		} else {
			pl_buttons.setVisibility(View.VISIBLE);

		}
	}

}
