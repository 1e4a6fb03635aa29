/*
 * A ListView subclass with no extra behaviour; each constructor passes its arguments straight to
 * ListView.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SlideCutListView extends ListView {

	public SlideCutListView(Context context) {
		super(context);
	}

	public SlideCutListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlideCutListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
