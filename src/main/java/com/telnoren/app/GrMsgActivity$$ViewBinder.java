/*
 * Connects GrMsgActivity's annotated view fields and its onClick method to the inflated layout.
 * bind walks the layout once, in a fixed order: for each id it finds the view, casts it to the
 * field's declared type and stores it on the target. For sixteen of those views it also installs a
 * click listener that forwards the tapped view to target.onClick, where a switch on the view id
 * picks the action. unbind later sets every stored field back to null. Neither method keeps state
 * of its own; all of it lives on the target activity.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type bound T limits this binder to GrMsgActivity or a subclass, so every field and onClick
 * it touches is known to exist on the target.
 */
public class GrMsgActivity$$ViewBinder<T extends GrMsgActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose views are searched, normally the activity itself, and finder knows
   * how to search it. Any id missing from the layout makes findRequiredView fail with an error
   * that quotes the description string, so a layout change that drops one of these ids stops
   * binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every view that needs both a field and a listener, so each listener
    // is set on the view found just before it.
    View view;
    // The description names both the field and the method, so a missing back button is reported
    // against both uses.
    view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
    target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been handed
    // on, so a double tap on a row does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The listener holds the final target, so the activity stays reachable from the view for
        // as long as the listener is attached.
        target.onClick(p0);
      }
    });
    // Views that only display text get a field but no listener, so the lookup and cast are written
    // inline without the shared local.
    target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
    target.headIv = finder.castView(finder.findRequiredView(source, R.id.head_iv, "field 'headIv'"), R.id.head_iv, "field 'headIv'");
    // check_xbb gets a listener like the rows do, so its taps also reach onClick.
    view = finder.findRequiredView(source, R.id.check_xbb, "field 'checkXbb' and method 'onClick'");
    target.checkXbb = finder.castView(view, R.id.check_xbb, "field 'checkXbb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Avatar image that initData fills from the server.
    target.grUserIv = finder.castView(finder.findRequiredView(source, R.id.gr_user_iv, "field 'grUserIv'"), R.id.gr_user_iv, "field 'grUserIv'");
    // The avatar row, whose click opens the photo picker in onClick.
    view = finder.findRequiredView(source, R.id.gr_user, "field 'grUser' and method 'onClick'");
    target.grUser = finder.castView(view, R.id.gr_user, "field 'grUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grYhmTv = finder.castView(finder.findRequiredView(source, R.id.gr_yhm_tv, "field 'grYhmTv'"), R.id.gr_yhm_tv, "field 'grYhmTv'");
    view = finder.findRequiredView(source, R.id.gr_hym, "field 'grHym' and method 'onClick'");
    target.grHym = finder.castView(view, R.id.gr_hym, "field 'grHym'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grNcTv = finder.castView(finder.findRequiredView(source, R.id.gr_nc_tv, "field 'grNcTv'"), R.id.gr_nc_tv, "field 'grNcTv'");
    view = finder.findRequiredView(source, R.id.gr_nc, "field 'grNc' and method 'onClick'");
    target.grNc = finder.castView(view, R.id.gr_nc, "field 'grNc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grXbTv = finder.castView(finder.findRequiredView(source, R.id.gr_xb_tv, "field 'grXbTv'"), R.id.gr_xb_tv, "field 'grXbTv'");
    view = finder.findRequiredView(source, R.id.gr_xb, "field 'grXb' and method 'onClick'");
    target.grXb = finder.castView(view, R.id.gr_xb, "field 'grXb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grCsTv = finder.castView(finder.findRequiredView(source, R.id.gr_cs_tv, "field 'grCsTv'"), R.id.gr_cs_tv, "field 'grCsTv'");
    view = finder.findRequiredView(source, R.id.gr_cs, "field 'grCs' and method 'onClick'");
    target.grCs = finder.castView(view, R.id.gr_cs, "field 'grCs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grSzdTv = finder.castView(finder.findRequiredView(source, R.id.gr_szd_tv, "field 'grSzdTv'"), R.id.gr_szd_tv, "field 'grSzdTv'");
    // The field and id here are gr_zxd while the text view above is gr_szd_tv; the two ids are
    // spelled differently, and this one is what onClick switches on for the location popup.
    view = finder.findRequiredView(source, R.id.gr_zxd, "field 'grZxd' and method 'onClick'");
    target.grZxd = finder.castView(view, R.id.gr_zxd, "field 'grZxd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grQmTv = finder.castView(finder.findRequiredView(source, R.id.gr_qm_tv, "field 'grQmTv'"), R.id.gr_qm_tv, "field 'grQmTv'");
    view = finder.findRequiredView(source, R.id.gr_qianming, "field 'grQianming' and method 'onClick'");
    target.grQianming = finder.castView(view, R.id.gr_qianming, "field 'grQianming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grSjhTv = finder.castView(finder.findRequiredView(source, R.id.gr_sjh_tv, "field 'grSjhTv'"), R.id.gr_sjh_tv, "field 'grSjhTv'");
    view = finder.findRequiredView(source, R.id.gr_num, "field 'grNum' and method 'onClick'");
    target.grNum = finder.castView(view, R.id.gr_num, "field 'grNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grYxTv = finder.castView(finder.findRequiredView(source, R.id.gr_yx_tv, "field 'grYxTv'"), R.id.gr_yx_tv, "field 'grYxTv'");
    view = finder.findRequiredView(source, R.id.gr_email, "field 'grEmail' and method 'onClick'");
    target.grEmail = finder.castView(view, R.id.gr_email, "field 'grEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grWbTv = finder.castView(finder.findRequiredView(source, R.id.gr_wb_tv, "field 'grWbTv'"), R.id.gr_wb_tv, "field 'grWbTv'");
    view = finder.findRequiredView(source, R.id.gr_weibo, "field 'grWeibo' and method 'onClick'");
    target.grWeibo = finder.castView(view, R.id.gr_weibo, "field 'grWeibo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grQqTv = finder.castView(finder.findRequiredView(source, R.id.gr_qq_tv, "field 'grQqTv'"), R.id.gr_qq_tv, "field 'grQqTv'");
    view = finder.findRequiredView(source, R.id.gr_qq, "field 'grQq' and method 'onClick'");
    target.grQq = finder.castView(view, R.id.gr_qq, "field 'grQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grJobTv = finder.castView(finder.findRequiredView(source, R.id.gr_job_tv, "field 'grJobTv'"), R.id.gr_job_tv, "field 'grJobTv'");
    view = finder.findRequiredView(source, R.id.gr_job, "field 'grJob' and method 'onClick'");
    target.grJob = finder.castView(view, R.id.gr_job, "field 'grJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grGsTv = finder.castView(finder.findRequiredView(source, R.id.gr_gs_tv, "field 'grGsTv'"), R.id.gr_gs_tv, "field 'grGsTv'");
    view = finder.findRequiredView(source, R.id.gr_gongsi, "field 'grGongsi' and method 'onClick'");
    target.grGongsi = finder.castView(view, R.id.gr_gongsi, "field 'grGongsi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grSchoolTv = finder.castView(finder.findRequiredView(source, R.id.gr_school_tv, "field 'grSchoolTv'"), R.id.gr_school_tv, "field 'grSchoolTv'");
    view = finder.findRequiredView(source, R.id.gr_school, "field 'grSchool' and method 'onClick'");
    target.grSchool = finder.castView(view, R.id.gr_school, "field 'grSchool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zctime and grMain are looked up last and get no listener; zctime's layout text is later used
    // as a prefix by initData.
    target.zctime = finder.castView(finder.findRequiredView(source, R.id.zctime, "field 'zctime'"), R.id.zctime, "field 'zctime'");
    // grMain is stored for the activity but never clicked.
    target.grMain = finder.castView(finder.findRequiredView(source, R.id.gr_main, "field 'grMain'"), R.id.gr_main, "field 'grMain'");
  }

  /**
   * Sets all 34 fields bound above back to null so the target stops holding views after its layout
   * is gone. The click listeners stay on the views themselves, so they still hold the target until
   * the views are released.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the same order bind set them, which makes a missed field easy to spot
    // when one is added.
    target.headLeft = null;
    target.headTv = null;
    target.headIv = null;
    target.checkXbb = null;
    target.grUserIv = null;
    target.grUser = null;
    target.grYhmTv = null;
    target.grHym = null;
    target.grNcTv = null;
    target.grNc = null;
    target.grXbTv = null;
    target.grXb = null;
    target.grCsTv = null;
    target.grCs = null;
    target.grSzdTv = null;
    target.grZxd = null;
    target.grQmTv = null;
    target.grQianming = null;
    target.grSjhTv = null;
    target.grNum = null;
    target.grYxTv = null;
    target.grEmail = null;
    target.grWbTv = null;
    target.grWeibo = null;
    target.grQqTv = null;
    target.grQq = null;
    target.grJobTv = null;
    target.grJob = null;
    target.grGsTv = null;
    target.grGongsi = null;
    target.grSchoolTv = null;
    target.grSchool = null;
    target.zctime = null;
    target.grMain = null;
  }
}
