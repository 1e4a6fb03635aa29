/*
 * Callback interface delivering a clicked View to its implementer.
 */
package com.bl.telnoren.dao;

import android.view.View;

public interface CommentClickListener {
    void pinlunClick(View v);
}
