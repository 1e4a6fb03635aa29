/*
 * Connects the settings screen's views to SettingsActivity and routes their clicks to its onClick.
 * bind looks up each view by id in source, casts it to the field's type and stores it on target.
 * The back button and the eight setting rows each get a DebouncingOnClickListener that calls
 * target.onClick(v). The update marker, the cache-size label and the version text are bound but
 * get no click handler. unbind sets every field back to null.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout. The quoted description names
    // the field and method in that failure message, so a layout change that drops an id shows up
    // as soon as bind runs.
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    // Repeated taps close together are debounced, so only the first reaches onClick. This keeps a
    // double tap on a row from opening two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
    target.headIv = finder.castView(finder.findRequiredView(source, R.id.head_iv, "field 'headIv'"), R.id.head_iv, "field 'headIv'");
    // The change-password, phone, email, Weibo, message and cache rows all share the same pattern.
    // The view is fetched once, kept in the field, and given a forwarding listener, so they all
    // end up in one onClick switch keyed by view id.
    view = finder.findRequiredView(source, R.id.sz_gmm, "field 'szGmm' and method 'onClick'");
    target.szGmm = finder.castView(view, R.id.sz_gmm, "field 'szGmm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sz_sjh, "field 'szSjh' and method 'onClick'");
    target.szSjh = finder.castView(view, R.id.sz_sjh, "field 'szSjh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sz_youxiang, "field 'szYouxiang' and method 'onClick'");
    target.szYouxiang = finder.castView(view, R.id.sz_youxiang, "field 'szYouxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sz_weibo, "field 'szWeibo' and method 'onClick'");
    target.szWeibo = finder.castView(view, R.id.sz_weibo, "field 'szWeibo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sz_msg, "field 'szMsg' and method 'onClick'");
    target.szMsg = finder.castView(view, R.id.sz_msg, "field 'szMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sz_huancun, "field 'szHuancun' and method 'onClick'");
    target.szHuancun = finder.castView(view, R.id.sz_huancun, "field 'szHuancun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three labels are display-only. SettingsActivity.initData writes to szNew and
    // szHuancunTv.
    target.szNew = finder.castView(finder.findRequiredView(source, R.id.sz_new, "field 'szNew'"), R.id.sz_new, "field 'szNew'");
    target.szHuancunTv = finder.castView(finder.findRequiredView(source, R.id.sz_huancun_tv, "field 'szHuancunTv'"), R.id.sz_huancun_tv, "field 'szHuancunTv'");
    target.newBb = finder.castView(finder.findRequiredView(source, R.id.new_bb, "field 'newBb'"), R.id.new_bb, "field 'newBb'");
    // The about and logout rows are wired last. Any new clickable row needs its id in this bind
    // and in the @OnClick list on SettingsActivity.onClick.
    view = finder.findRequiredView(source, R.id.sz_about, "field 'szAbout' and method 'onClick'");
    target.szAbout = finder.castView(view, R.id.sz_about, "field 'szAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sz_tuichu, "field 'szTuichu' and method 'onClick'");
    target.szTuichu = finder.castView(view, R.id.sz_tuichu, "field 'szTuichu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every field means the activity stops holding its views after unbinding, and any use
    // after that point fails with a NullPointerException.
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.szGmm = null;
    target.szSjh = null;
    target.szYouxiang = null;
    target.szWeibo = null;
    target.szMsg = null;
    target.szHuancun = null;
    target.szNew = null;
    target.szHuancunTv = null;
    target.newBb = null;
    target.szAbout = null;
    target.szTuichu = null;
  }
}
