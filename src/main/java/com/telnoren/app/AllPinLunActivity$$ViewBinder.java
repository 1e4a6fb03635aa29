/*
 * Binds the views of the all-comments screen to the fields of an AllPinLunActivity and routes its
 * clicks to one handler. bind looks up each required view in the source by its id and casts it to
 * the field's type. Six of the views get a debouncing click listener that forwards to
 * target.onClick. unbind later clears every field that bind set.
 */
package com.telnoren.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bl.telnoren.ui.MyScrollView;

/**
 * Generic over T, so the same binder fills the fields of AllPinLunActivity or any subclass. Every
 * field it writes must be visible from this package for the direct assignments to compile.
 */
public class AllPinLunActivity$$ViewBinder<T extends AllPinLunActivity>
	implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The description names both the field and the method because this view is also wired to
		// onClick below. The local variable is reused, so each listener attaches to the view that
		// was looked up just before it.
		view = finder.findRequiredView(source, R.id.head_left,
			"field 'headLeft' and method 'onClick'");
		target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
		// DebouncingOnClickListener drops a click that arrives while an earlier one is still being
		// handled. doClick then hands the view to target.onClick, which tells the sources apart by
		// view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
		target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
		view = finder.findRequiredView(source, R.id.head_iv,
			"field 'headIv' and method 'onClick'");
		target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = finder.findRequiredView(source, R.id.pl_head, "field 'plHead'");
		target.plHead = finder.castView(view, R.id.pl_head, "field 'plHead'");
		view = finder.findRequiredView(source, R.id.pl_username,
			"field 'plUsername'");
		target.plUsername = finder.castView(view, R.id.pl_username,
			"field 'plUsername'");
		view = finder.findRequiredView(source, R.id.pl_zan_cb,
			"field 'plZan' and method 'onClick'");
		target.plZan = finder.castView(view, R.id.pl_zan_cb, "field 'plZan'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = finder.findRequiredView(source, R.id.pl_commontime,
			"field 'plCommontime'");
		target.plCommontime = finder.castView(view, R.id.pl_commontime,
			"field 'plCommontime'");
		view = finder.findRequiredView(source, R.id.pl_text, "field 'plText'");
		target.plText = finder.castView(view, R.id.pl_text, "field 'plText'");
		view = finder.findRequiredView(source, R.id.pl_content,
			"field 'plContent' and method 'onClick'");
		target.plContent = finder.castView(view, R.id.pl_content, "field 'plContent'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = finder.findRequiredView(source, R.id.zx_page_all_zan,
			"field 'zxPageAllZan'");
		target.zxPageAllZan = finder.castView(view, R.id.zx_page_all_zan,
			"field 'zxPageAllZan'");
		view = finder.findRequiredView(source, R.id.gallery, "field 'gallery'");
		target.gallery = finder.castView(view, R.id.gallery, "field 'gallery'");
		view = finder.findRequiredView(source, R.id.zx_tv21, "field 'zxTv21'");
		target.zxTv21 = finder.castView(view, R.id.zx_tv21, "field 'zxTv21'");
		view = finder.findRequiredView(source, R.id.pinglun_list,
			"field 'pinglunList'");
		target.pinglunList = finder.castView(view, R.id.pinglun_list,
			"field 'pinglunList'");
		view = finder.findRequiredView(source, R.id.zx_ll_all_zan,
			"field 'zxLLALLZan'");
		target.zxLLALLZan = finder.castView(view, R.id.zx_ll_all_zan,
			"field 'zxLLALLZan'");
		// bottom, pl_line and ShuRuKuang are declared as plain View, so they are assigned without
		// a castView step.
		view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
		target.bottom = view;
		view = finder.findRequiredView(source, R.id.pl_line, "field 'pl_line'");
		target.pl_line = view;
		view = finder.findRequiredView(source, R.id.zx_scroll, "field 'zxScroll'");
		target.zxScroll = finder.castView(view, R.id.zx_scroll, "field 'zxScroll'");
		view = finder.findRequiredView(source, R.id.sendMessage_tv,
			"field 'sendMessageTv' and method 'onClick'");
		target.sendMessageTv = finder.castView(view, R.id.sendMessage_tv, "field 'sendMessageTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = finder.findRequiredView(source, R.id.zx_ed,
			"field 'zxEd' and method 'onClick'");
		target.zxEd = finder.castView(view, R.id.zx_ed, "field 'zxEd'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p1) {
				target.onClick(p1);
			}
		});
		view = finder.findRequiredView(source, R.id.shurukuang, "field 'ShuRuKuang'");
		target.ShuRuKuang = view;
	}
	@Override
	public void unbind(T target) {
		target.headLeft = null;
		target.headTv = null;
		target.headIv = null;
		target.plHead = null;
		target.plUsername = null;
		target.plZan = null;
		target.plCommontime = null;
		target.plText = null;
		target.plContent = null;
		target.zxPageAllZan = null;
		target.gallery = null;
		target.zxTv21 = null;
		target.pinglunList = null;
		target.zxLLALLZan = null;
		target.bottom = null;
		target.pl_line = null;
		target.zxScroll = null;
		target.sendMessageTv = null;
		target.zxEd = null;
		target.ShuRuKuang = null;
	}
}
