/*
 * Connects PinglunContentActivity to its inflated layout. bind looks up each required view in the
 * source by resource id, casts it to the type of the matching activity field and stores it there.
 * For sixteen of the views it also attaches a debouncing listener that forwards the click to the
 * activity's single onClick(View). unbind clears the same twenty-four fields, so bind has to run
 * before the activity touches any bound field, and after unbind those fields are null again.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds PinglunContentActivity's views to its fields by id and forwards clicks to onClick. Field
 * names come from the activity, so zx_type binds to plIv1 and zx_page_all_zan binds to
 * zxPageAllZan.
 */
public class PinglunContentActivity$$ViewBinder<T extends PinglunContentActivity> implements ViewBinder<T> {
  /**
   * Each step reuses the one local view: the lookup, the cast into the field and the listener all
   * apply to the view found just before, so a listener must stay right after its own lookup.
   * findRequiredView fails with the quoted description when the id is absent from source, so
   * binding stops at the first missing id. The description names the field and also names onClick
   * where a listener follows.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    // Butter Knife's DebouncingOnClickListener drops repeat clicks that come in right after an
    // accepted one, so a double tap reaches onClick once. The clicked view is passed on, and
    // onClick tells the views apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // head_tv, head_iv and the other header and title views get listeners too. The activity's
    // onClick switch has cases only for head_left, pl_focus, zx_page_all_zan and the three
    // pl_bottom views, so clicks on the rest arrive there and do nothing.
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv' and method 'onClick'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onClick'");
    target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zx_type, "field 'plIv1' and method 'onClick'");
    target.plIv1 = finder.castView(view, R.id.zx_type, "field 'plIv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pl_iv2, "field 'plIv2' and method 'onClick'");
    target.plIv2 = finder.castView(view, R.id.pl_iv2, "field 'plIv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pl_page_title2, "field 'plPageTitle2' and method 'onClick'");
    target.plPageTitle2 = finder.castView(view, R.id.pl_page_title2, "field 'plPageTitle2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pl_page_title4, "field 'plPageTitle4' and method 'onClick'");
    target.plPageTitle4 = finder.castView(view, R.id.pl_page_title4, "field 'plPageTitle4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pl_page_title3, "field 'plPageTitle3' and method 'onClick'");
    target.plPageTitle3 = finder.castView(view, R.id.pl_page_title3, "field 'plPageTitle3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three picture columns and their parent are bound without listeners. The activity fills
    // the columns in addPictures and hides grParent when there are no pictures.
    view = finder.findRequiredView(source, R.id.pl_gr, "field 'plGr'");
    target.plGr = finder.castView(view, R.id.pl_gr, "field 'plGr'");
    view = finder.findRequiredView(source, R.id.pl_gr2, "field 'plGr2'");
    target.plGr2 = finder.castView(view, R.id.pl_gr2, "field 'plGr2'");
    view = finder.findRequiredView(source, R.id.pl_gr3, "field 'plGr3'");
    target.plGr3 = finder.castView(view, R.id.pl_gr3, "field 'plGr3'");
    view = finder.findRequiredView(source, R.id.gr_parent, "field 'grParent'");
    target.grParent = finder.castView(view, R.id.gr_parent, "field 'grParent'");
    view = finder.findRequiredView(source, R.id.pl_focus, "field 'plFocus' and method 'onClick'");
    target.plFocus = finder.castView(view, R.id.pl_focus, "field 'plFocus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pl_focus_clothes is bound without a listener, unlike pl_focus just above.
    view = finder.findRequiredView(source, R.id.pl_focus_clothes, "field 'pl_focus_clothes'");
    target.pl_focus_clothes = finder.castView(view, R.id.pl_focus_clothes, "field 'pl_focus_clothes'");
    view = finder.findRequiredView(source, R.id.pl_bottom1, "field 'plBottom1' and method 'onClick'");
    target.plBottom1 = finder.castView(view, R.id.pl_bottom1, "field 'plBottom1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pl_bottom2, "field 'plBottom2' and method 'onClick'");
    target.plBottom2 = finder.castView(view, R.id.pl_bottom2, "field 'plBottom2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pl_bottom3, "field 'plBottom3' and method 'onClick'");
    target.plBottom3 = finder.castView(view, R.id.pl_bottom3, "field 'plBottom3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zx_page_all_zan is clickable here and also carries the like count that bindDetail appends to
    // its text.
    view = finder.findRequiredView(source, R.id.zx_page_all_zan, "field 'zxPageAllZan' and method 'onClick'");
    target.zxPageAllZan = finder.castView(view, R.id.zx_page_all_zan, "field 'zxPageAllZan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gallery, "field 'gallery' and method 'onClick'");
    target.gallery = finder.castView(view, R.id.gallery, "field 'gallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zx_tv21, "field 'zxTv21' and method 'onClick'");
    target.zxTv21 = finder.castView(view, R.id.zx_tv21, "field 'zxTv21'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The comment list container, the scroll view and the comment input view are bound last,
    // without listeners. The activity adds rows to pinglunList and registers itself on zxScroll
    // and pinlunView in initData.
    view = finder.findRequiredView(source, R.id.pinglun_list, "field 'pinglunList'");
    target.pinglunList = finder.castView(view, R.id.pinglun_list, "field 'pinglunList'");
    view = finder.findRequiredView(source, R.id.zx_scroll, "field 'zxScroll'");
    target.zxScroll = finder.castView(view, R.id.zx_scroll, "field 'zxScroll'");
    view = finder.findRequiredView(source, R.id.pinlun_view, "field 'pinlunView'");
    target.pinlunView = finder.castView(view, R.id.pinlun_view, "field 'pinlunView'");
  }

  /**
   * Sets every field that bind assigned back to null, in the same order. The listeners set in bind
   * are left on the views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.plIv1 = null;
    target.plIv2 = null;
    target.title = null;
    target.plPageTitle2 = null;
    target.plPageTitle4 = null;
    target.plPageTitle3 = null;
    target.plGr = null;
    target.plGr2 = null;
    target.plGr3 = null;
    target.grParent = null;
    target.plFocus = null;
    target.pl_focus_clothes = null;
    target.plBottom1 = null;
    target.plBottom2 = null;
    target.plBottom3 = null;
    target.zxPageAllZan = null;
    target.gallery = null;
    target.zxTv21 = null;
    target.pinglunList = null;
    target.zxScroll = null;
    target.pinlunView = null;
  }
}
