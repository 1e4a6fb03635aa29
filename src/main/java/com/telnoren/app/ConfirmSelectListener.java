/*
 * Returns the chosen images to the caller: on click it puts the activity's selected list under the
 * extra "images", sets RESULT_OK and closes.
 */
package com.telnoren.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;
import java.util.List;

final class ConfirmSelectListener implements View.OnClickListener {
    final PicSelectActivity activity;

    ConfirmSelectListener(PicSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        List temp = this.activity.getSelectedImages();
        Intent data = new Intent();
        // The list from getSelectedImages must be Serializable or this cast throws.
        data.putExtra("images", (Serializable) temp);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
