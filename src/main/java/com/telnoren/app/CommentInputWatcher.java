/*
 * Watches the reply input of AllPinLunActivity and shows replyHint only while the input holds
 * non-blank text.
 */
package com.telnoren.app;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class CommentInputWatcher implements TextWatcher {
    final AllPinLunActivity activity;

    CommentInputWatcher(AllPinLunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable e) {
        // Because the text is trimmed first, whitespace counts as empty: "  " hides the hint,
        // while " hi " shows it.
        if (TextUtils.isEmpty(e.toString().trim())) {
            activity.replyHint.setVisibility(View.GONE);
        } else {
            activity.replyHint.setVisibility(View.VISIBLE);
        }
    }
}
