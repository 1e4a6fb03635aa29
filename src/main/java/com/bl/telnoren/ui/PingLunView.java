/*
 * Inflates a comment-input layout into this view and finds its children: an edit box capped at 100
 * characters, a button row, four image views and a send text view. Clicks on the edit box, the
 * four images and the send view are all handled here and passed to one CommentClickListener
 * through pinlunClick(v). The listener is set after construction, so clicks before that are
 * dropped. The text-change callbacks are registered but do nothing, and the getters let callers
 * change the children directly.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.app.R;
import com.bl.telnoren.dao.CommentClickListener;
import com.bl.telnoren.util.ViewUtils;

/**
 * 
 * 评论输入框
 *
 */
public class PingLunView extends LinearLayout implements TextWatcher,
		View.OnClickListener {

	/**
	 * Holds comment text; the filter set in the constructor truncates input past 100 characters.
	 */
	private EditText pl_ed;

	private ImageView pl_iv1;

	private ImageView pl_iv2;

	private ImageView pl_iv3;

	private ImageView pl_iv4;

	/**
	 * Exposed through getPl_buttons; no listener is attached to the row itself.
	 */
	private LinearLayout pl_buttons;

	private TextView pl_send;

	public LinearLayout getPl_buttons() {
		return pl_buttons;
	}

	public PingLunView(Context context) {
		this(context, null);
	}

	public PingLunView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PingLunView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The layout must be attached to this view first, because every lookup below searches this
		// view's children.
		inflate(context, R.layout.pinlun_layout, this);
		pl_ed = ViewUtils.findViewById(this, R.id.pl_ed, EditText.class);
		// setFilters replaces any filters given in the layout XML with just this length limit.
		pl_ed.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
		pl_buttons = ViewUtils.findViewById(this, R.id.pl_buttons,
				LinearLayout.class);
		// The first image is looked up by the id zx_type, unlike the other pl_ ids.
		pl_iv1 = ViewUtils.findViewById(this, R.id.zx_type, ImageView.class);
		pl_iv2 = ViewUtils.findViewById(this, R.id.pl_iv2, ImageView.class);
		pl_iv3 = ViewUtils.findViewById(this, R.id.pl_iv3, ImageView.class);
		pl_iv4 = ViewUtils.findViewById(this, R.id.pl_iv4, ImageView.class);
		pl_send = ViewUtils.findViewById(this, R.id.pl_send, TextView.class);
		// Every child shares one handler, so the listener has to tell the clicked child apart by
		// the view it receives.
		pl_ed.setOnClickListener(this);
		pl_ed.addTextChangedListener(this);
		pl_iv1.setOnClickListener(this);
		pl_iv2.setOnClickListener(this);
		pl_iv3.setOnClickListener(this);
		pl_iv4.setOnClickListener(this);
		pl_send.setOnClickListener(this);
	}

	private void initViews() {
		pl_ed = ViewUtils.findViewById(this, R.id.pl_ed, EditText.class);
		pl_ed.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
		pl_buttons = ViewUtils.findViewById(this, R.id.pl_buttons,
				LinearLayout.class);
		pl_iv1 = ViewUtils.findViewById(this, R.id.zx_type, ImageView.class);
		pl_iv2 = ViewUtils.findViewById(this, R.id.pl_iv2, ImageView.class);
		pl_iv3 = ViewUtils.findViewById(this, R.id.pl_iv3, ImageView.class);
		pl_iv4 = ViewUtils.findViewById(this, R.id.pl_iv4, ImageView.class);
		pl_send = ViewUtils.findViewById(this, R.id.pl_send, TextView.class);
		pl_ed.setOnClickListener(this);
		pl_ed.addTextChangedListener(this);
		pl_iv1.setOnClickListener(this);
		pl_iv2.setOnClickListener(this);
		pl_iv3.setOnClickListener(this);
		pl_iv4.setOnClickListener(this);
		pl_send.setOnClickListener(this);
	}

	/**
	 * Null until setPOPClickListener is called, and a caller may set it back to null.
	 */
	private CommentClickListener popClickListener;

	public void setPOPClickListener(CommentClickListener listener) {
		popClickListener = listener;
	}

	public EditText getPl_ed() {
		return pl_ed;
	}

	public ImageView getPl_iv1() {
		return pl_iv1;
	}

	public ImageView getPl_iv2() {
		return pl_iv2;
	}

	public ImageView getPl_iv3() {
		return pl_iv3;
	}

	public ImageView getPl_iv4() {
		return pl_iv4;
	}

	@Override
	public void onClick(View v) {
		// With no listener set, a click is ignored; otherwise the clicked child, for example
		// pl_send, is passed on unchanged.
		if (popClickListener != null)
			popClickListener.pinlunClick(v);
	}

	/**
	 * The three watcher callbacks are registered on pl_ed but currently ignore every change.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
