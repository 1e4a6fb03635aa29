/*
 * Watches the comment input of the page content screen and shows the comment buttons only while
 * the text is empty; only afterTextChanged acts.
 */
package com.telnoren.app;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

final class PlTextWatcher implements TextWatcher {
    final PageContentActivity activity;

    PlTextWatcher(PageContentActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        String contnet = s.toString();
        LinearLayout pl_buttons = this.activity.pinlunView.getPl_buttons();
        // Typing one character hides the buttons and deleting the last one brings them back; GONE
        // also frees their layout space.
        if (TextUtils.isEmpty(contnet)) {
            pl_buttons.setVisibility(View.VISIBLE);
        } else {
            pl_buttons.setVisibility(View.GONE);
        }
    }
}
