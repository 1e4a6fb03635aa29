/*
 * Connects PageContentActivity's layout views to its fields and routes their taps. bind looks up
 * each id through the Finder in source, casts the view to the field's type and stores it on
 * target. For the 17 ids listed in the activity's @OnClick, it also wraps target.onClick in a
 * DebouncingOnClickListener. unbind sets all 42 fields back to null. The views must already exist
 * in source when bind runs: findRequiredView throws for any id it cannot find, and castView throws
 * when a view's type does not match its field. Either failure stops bind partway, with the quoted
 * field description in the message.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;

/**
 * T is bounded by PageContentActivity rather than fixed to it, so the same binder can bind a
 * subclass instance. The fields it writes are package-private in the activity, which is what lets
 * this class, in the same package, assign them directly.
 */
public class PageContentActivity$$ViewBinder<T extends PageContentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each id that also gets a listener, holding the looked-up view between
        // the cast and setOnClickListener. Ids with no listener skip it and bind in one
        // expression.
        View view;
        // The description string is used only in the exception message if head_left is missing,
        // naming both the field and the onClick method that needed it.
        view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
        target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
        // ButterKnife's DebouncingOnClickListener accepts a click, then ignores further clicks
        // until a reset it posts to the main thread has run. That flag is shared by every
        // instance, so two bound views tapped in the same frame reach onClick once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // p0 is the tapped view itself, which is how the single onClick tells the
                        // seventeen sources apart by getId().
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv' and method 'onClick'");
        target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // head_iv is cast to TextView, the type its field declares, despite the iv in its name;
        // the layout view must be a TextView or castView throws.
        view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onClick'");
        target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.zx_type, "field 'zxType' and method 'onClick'");
        target.zxType = finder.castView(view, R.id.zx_type, "field 'zxType'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // onClick has no case for zx_type, so this tap ends in its default branch.
                        // The scroll action for that id is in pinlunClick, which this listener
                        // never calls.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // bindDetail later writes the shop name into plPageTitle2 and the create time into
        // plPageTitle4; taps on either match no onClick case.
        view = finder.findRequiredView(source, R.id.pl_page_title2, "field 'plPageTitle2' and method 'onClick'");
        target.plPageTitle2 = finder.castView(view, R.id.pl_page_title2, "field 'plPageTitle2'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.pl_page_title4, "field 'plPageTitle4' and method 'onClick'");
        target.plPageTitle4 = finder.castView(view, R.id.pl_page_title4, "field 'plPageTitle4'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Taps on plGr, plGr2, plGr3 and grParent reach onClick but match none of its cases and
        // end in default.
        view = finder.findRequiredView(source, R.id.pl_gr, "field 'plGr' and method 'onClick'");
        target.plGr = finder.castView(view, R.id.pl_gr, "field 'plGr'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.pl_gr2, "field 'plGr2' and method 'onClick'");
        target.plGr2 = finder.castView(view, R.id.pl_gr2, "field 'plGr2'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.pl_gr3, "field 'plGr3' and method 'onClick'");
        target.plGr3 = finder.castView(view, R.id.pl_gr3, "field 'plGr3'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.gr_parent, "field 'grParent' and method 'onClick'");
        target.grParent = finder.castView(view, R.id.gr_parent, "field 'grParent'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // zxLLAllZan gets no listener, so it is found and cast in one expression; bindDetail makes
        // it visible only when the dynamic has likes.
        target.zxLLAllZan = finder.castView(finder.findRequiredView(source, R.id.zx_ll_all_zan, "field 'zxLLAllZan'"), R.id.zx_ll_all_zan, "field 'zxLLAllZan'");
        // pl_focus and pl_focus_clothes are two of the four ids onClick acts on. After a login
        // check, each sends a follow request built from fields that bindDetail filled.
        view = finder.findRequiredView(source, R.id.pl_focus, "field 'plFocus' and method 'onClick'");
        target.plFocus = finder.castView(view, R.id.pl_focus, "field 'plFocus'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.pl_focus_clothes, "field 'pl_focus_clothes' and method 'onClick'");
        target.pl_focus_clothes = finder.castView(view, R.id.pl_focus_clothes, "field 'pl_focus_clothes'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // From here to zxPageMiaoshu no view gets a listener. Each LL container is a row that
        // bindDetail only ever switches to visible according to dynamic type, and the text views
        // inside it receive the values.
        target.zxPageLLPrice = finder.castView(finder.findRequiredView(source, R.id.zx_page_ll_price, "field 'zxPageLLPrice'"), R.id.zx_page_ll_price, "field 'zxPageLLPrice'");
        target.zxPagePrice = finder.castView(finder.findRequiredView(source, R.id.zx_page_price, "field 'zxPagePrice'"), R.id.zx_page_price, "field 'zxPagePrice'");
        target.zxPageLLXianliang = finder.castView(finder.findRequiredView(source, R.id.zx_page_ll_xianliang, "field 'zxPageLLXianliang'"), R.id.zx_page_ll_xianliang, "field 'zxPageLLXianliang'");
        target.zxPageXianliang = finder.castView(finder.findRequiredView(source, R.id.zx_page_xianliang, "field 'zxPageXianliang'"), R.id.zx_page_xianliang, "field 'zxPageXianliang'");
        target.zxPageLLGongqi = finder.castView(finder.findRequiredView(source, R.id.zx_page_ll_gongqi, "field 'zxPageLLGongqi'"), R.id.zx_page_ll_gongqi, "field 'zxPageLLGongqi'");
        target.zxPageGongqi = finder.castView(finder.findRequiredView(source, R.id.zx_page_gongqi, "field 'zxPageGongqi'"), R.id.zx_page_gongqi, "field 'zxPageGongqi'");
        target.zxPageLLYanse = finder.castView(finder.findRequiredView(source, R.id.zx_page_ll_yanse, "field 'zxPageLLYanse'"), R.id.zx_page_ll_yanse, "field 'zxPageLLYanse'");
        target.zxPageYanse = finder.castView(finder.findRequiredView(source, R.id.zx_page_yanse, "field 'zxPageYanse'"), R.id.zx_page_yanse, "field 'zxPageYanse'");
        // The ids end in mainliao while the fields end in Mianliao; the pairing is fixed by this
        // line, not by matching names.
        target.zxPageLLMianliao = finder.castView(finder.findRequiredView(source, R.id.zx_page_ll_mainliao, "field 'zxPageLLMianliao'"), R.id.zx_page_ll_mainliao, "field 'zxPageLLMianliao'");
        target.zxPageMianliao = finder.castView(finder.findRequiredView(source, R.id.zx_page_mainliao, "field 'zxPageMianliao'"), R.id.zx_page_mainliao, "field 'zxPageMianliao'");
        target.zxPageLLLichen = finder.castView(finder.findRequiredView(source, R.id.zx_page_ll_lichen, "field 'zxPageLLLichen'"), R.id.zx_page_ll_lichen, "field 'zxPageLLLichen'");
        target.zxPageLichen = finder.castView(finder.findRequiredView(source, R.id.zx_page_lichen, "field 'zxPageLichen'"), R.id.zx_page_lichen, "field 'zxPageLichen'");
        target.zxPageLLTimeStart = finder.castView(finder.findRequiredView(source, R.id.zx_page_ll_time_start, "field 'zxPageLLTimeStart'"), R.id.zx_page_ll_time_start, "field 'zxPageLLTimeStart'");
        // zxPageLBLTimeStart and zxPageLBLTimeEnd are the row captions, which bindDetail relabels:
        // the end caption for type 1, and both captions for type 5.
        target.zxPageLBLTimeStart = finder.castView(finder.findRequiredView(source, R.id.zx_page_lbl_time_start, "field 'zxPageLBLTimeStart'"), R.id.zx_page_lbl_time_start, "field 'zxPageLBLTimeStart'");
        target.zxPageTimeStart = finder.castView(finder.findRequiredView(source, R.id.zx_page_time_start, "field 'zxPageTimeStart'"), R.id.zx_page_time_start, "field 'zxPageTimeStart'");
        target.zxPageLLTimeEnd = finder.castView(finder.findRequiredView(source, R.id.zx_page_ll_time_end, "field 'zxPageLLTimeEnd'"), R.id.zx_page_ll_time_end, "field 'zxPageLLTimeEnd'");
        target.zxPageLBLTimeEnd = finder.castView(finder.findRequiredView(source, R.id.zx_page_lbl_time_end, "field 'zxPageLBLTimeEnd'"), R.id.zx_page_lbl_time_end, "field 'zxPageLBLTimeEnd'");
        target.zxPageTimeEnd = finder.castView(finder.findRequiredView(source, R.id.zx_page_time_end, "field 'zxPageTimeEnd'"), R.id.zx_page_time_end, "field 'zxPageTimeEnd'");
        target.zxPageMiaoshu = finder.castView(finder.findRequiredView(source, R.id.zx_page_miaoshu, "field 'zxPageMiaoshu'"), R.id.zx_page_miaoshu, "field 'zxPageMiaoshu'");
        // ivContainer is the parent to which addImages appends one ImageView per non-empty picture
        // path.
        target.ivContainer = finder.castView(finder.findRequiredView(source, R.id.iv_container, "field 'ivContainer'"), R.id.iv_container, "field 'ivContainer'");
        // zxIv6 is a RelativeLayout. onClick opens a WebActivity with saleAddress for it, and
        // bindDetail shows it only when that address is non-empty.
        view = finder.findRequiredView(source, R.id.zx_iv6, "field 'zxIv6' and method 'onClick'");
        target.zxIv6 = finder.castView(view, R.id.zx_iv6, "field 'zxIv6'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The zx_page_all_zan id is bound to the field zxPageAllZan, whose text bindDetail
        // extends with the count.
        view = finder.findRequiredView(source, R.id.zx_page_all_zan, "field 'zxPageAllZan' and method 'onClick'");
        target.zxPageAllZan = finder.castView(view, R.id.zx_page_all_zan, "field 'zxPageAllZan'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // gallery is a HorizontalScrollView. showDingUsers casts its first child to LinearLayout
        // and adds liker icons there, so the layout must give it a LinearLayout child.
        target.gallery = finder.castView(finder.findRequiredView(source, R.id.gallery, "field 'gallery'"), R.id.gallery, "field 'gallery'");
        view = finder.findRequiredView(source, R.id.zx_tv21, "field 'zxTv21' and method 'onClick'");
        target.zxTv21 = finder.castView(view, R.id.zx_tv21, "field 'zxTv21'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The page_lable id binds to the field zxPageType; bindDetail sets its text and background
        // colour from the dynamic type.
        target.zxPageType = finder.castView(finder.findRequiredView(source, R.id.page_lable, "field 'zxPageType'"), R.id.page_lable, "field 'zxPageType'");
        // pinglunList receives one inflated row per comment from addCommentView. Each row carries
        // its own click listeners, while a tap on the list itself goes to onClick's default
        // branch.
        view = finder.findRequiredView(source, R.id.pinglun_list, "field 'pinglunList' and method 'onClick'");
        target.pinglunList = finder.castView(view, R.id.pinglun_list, "field 'pinglunList'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // initData calls setScrollViewListener on this field, so it must be bound by then.
        target.zxScroll = finder.castView(finder.findRequiredView(source, R.id.zx_scroll, "field 'zxScroll'"), R.id.zx_scroll, "field 'zxScroll'");
        // pinlunView is bound last; initData passes the activity, a CommentClickListener, to its
        // setPOPClickListener.
        target.pinlunView = finder.castView(finder.findRequiredView(source, R.id.pinlun_view, "field 'pinlunView'"), R.id.pinlun_view, "field 'pinlunView'");
    }

    @Override
    public void unbind(T target) {
        target.headLeft = null;
        target.headTv = null;
        target.headIv = null;
        target.zxType = null;
        target.title = null;
        target.plPageTitle2 = null;
        target.plPageTitle4 = null;
        target.plGr = null;
        target.plGr2 = null;
        target.plGr3 = null;
        target.grParent = null;
        target.zxLLAllZan = null;
        target.plFocus = null;
        target.pl_focus_clothes = null;
        target.zxPageLLPrice = null;
        target.zxPagePrice = null;
        target.zxPageLLXianliang = null;
        target.zxPageXianliang = null;
        target.zxPageLLGongqi = null;
        target.zxPageGongqi = null;
        target.zxPageLLYanse = null;
        target.zxPageYanse = null;
        target.zxPageLLMianliao = null;
        target.zxPageMianliao = null;
        target.zxPageLLLichen = null;
        target.zxPageLichen = null;
        target.zxPageLLTimeStart = null;
        target.zxPageLBLTimeStart = null;
        target.zxPageTimeStart = null;
        target.zxPageLLTimeEnd = null;
        target.zxPageLBLTimeEnd = null;
        target.zxPageTimeEnd = null;
        target.zxPageMiaoshu = null;
        target.ivContainer = null;
        target.zxIv6 = null;
        target.zxPageAllZan = null;
        target.gallery = null;
        target.zxTv21 = null;
        target.zxPageType = null;
        target.pinglunList = null;
        target.zxScroll = null;
        target.pinlunView = null;
    }
}
