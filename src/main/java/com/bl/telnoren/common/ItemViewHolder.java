/*
 * RecyclerView holder that stores the item's TextView once, so setItemText can update the row's
 * label without looking the view up again.
 */
package com.bl.telnoren.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnoren.app.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView textView;
    public ItemViewHolder(View containerView,  TextView textView) {
        super(containerView);
        this.textView = textView;
    }
    public static  ItemViewHolder newInstance(View parent) {
        // If the row layout has no itemTextView, findViewById returns null and setItemText later
        // throws NullPointerException.
        TextView textView = (TextView) parent.findViewById(R.id.itemTextView);
        return new ItemViewHolder(parent, textView);
    }

    public void setItemText(CharSequence text) {
        textView.setText(text);
    }
}
