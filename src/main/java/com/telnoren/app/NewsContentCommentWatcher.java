/*
 * Hides the comment box's button row while the input holds any text, and shows the row again once
 * the input is empty. It reacts only after each edit completes.
 */
package com.telnoren.app;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

final class NewsContentCommentWatcher implements TextWatcher {
    final NewsContentActivity activity;

    NewsContentCommentWatcher(NewsContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String str = editable.toString();
        LinearLayout linearLayout = this.activity.pinlunView.getPl_buttons();
        // isEmpty counts both null and zero length as empty, so deleting the last character,
        // leaving length 0, brings the buttons back.
        if (!TextUtils.isEmpty(str)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
