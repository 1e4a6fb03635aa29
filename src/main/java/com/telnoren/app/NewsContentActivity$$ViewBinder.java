/*
 * Fills the view fields of a NewsContentActivity from a layout source and hooks click listeners
 * onto six of them; unbind later sets every one of those fields back to null. bind must run before
 * the activity touches any bound field, since until then they stay null.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type parameter lets the same binder serve NewsContentActivity or any subclass of it.
 */
public class NewsContentActivity$$ViewBinder<T extends NewsContentActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses ButterKnife's findRequiredView, which throws when the id is absent from
     * source, and castView, which throws when the view is not of the field's type; the quoted text
     * names the field in that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // For each of the six ids that also trigger onClick, the same view is cast into the field
        // and then given a listener.
        view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
        target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
        // The listener receives both this binder and the target activity, so a click can reach
        // that activity instance.
        view.setOnClickListener(new NewsContentHeadLeftClickListener(this, target));
        // Fields without a click method are looked up and cast in one expression and get no
        // listener.
        target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
        view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onClick'");
        target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
        view.setOnClickListener(new NewsContentHeadIvClickListener(this, target));
        target.newsTitle = finder.castView(finder.findRequiredView(source, R.id.news_title, "field 'newsTitle'"), R.id.news_title, "field 'newsTitle'");
        view = finder.findRequiredView(source, R.id.news_commons, "field 'newsCommons' and method 'onClick'");
        target.newsCommons = finder.castView(view, R.id.news_commons, "field 'newsCommons'");
        view.setOnClickListener(new NewsContentNewsCommonsClickListener(this, target));
        target.newsTime = finder.castView(finder.findRequiredView(source, R.id.news_time, "field 'newsTime'"), R.id.news_time, "field 'newsTime'");
        view = finder.findRequiredView(source, R.id.news_zan, "field 'newsZan' and method 'onClick'");
        target.newsZan = finder.castView(view, R.id.news_zan, "field 'newsZan'");
        view.setOnClickListener(new NewsContentNewsZanClickListener(this, target));
        target.zxLLAllZan = finder.castView(finder.findRequiredView(source, R.id.zx_ll_all_zan, "field 'zxLLAllZan'"), R.id.zx_ll_all_zan, "field 'zxLLAllZan'");
        view = finder.findRequiredView(source, R.id.zx_page_all_zan, "field 'zxPageAllZan' and method 'onClick'");
        target.zxPageAllZan = finder.castView(view, R.id.zx_page_all_zan, "field 'zxPageAllZan'");
        view.setOnClickListener(new NewsContentZxPageAllZanClickListener(this, target));
        // gallery is cast to HorizontalScrollView; loadIconRow later reads its first child as a
        // LinearLayout.
        target.gallery = finder.castView(finder.findRequiredView(source, R.id.gallery, "field 'gallery'"), R.id.gallery, "field 'gallery'");
        view = finder.findRequiredView(source, R.id.zx_tv21, "field 'zxTv21' and method 'onClick'");
        target.zxTv21 = finder.castView(view, R.id.zx_tv21, "field 'zxTv21'");
        view.setOnClickListener(new NewsContentZxTv21ClickListener(this, target));
        target.pinglunList = finder.castView(finder.findRequiredView(source, R.id.pinglun_list, "field 'pinglunList'"), R.id.pinglun_list, "field 'pinglunList'");
        target.newsWebview = finder.castView(finder.findRequiredView(source, R.id.news_webview, "field 'newsWebview'"), R.id.news_webview, "field 'newsWebview'");
        target.zxScroll = finder.castView(finder.findRequiredView(source, R.id.zx_scroll, "field 'zxScroll'"), R.id.zx_scroll, "field 'zxScroll'");
        target.pinlunView = finder.castView(finder.findRequiredView(source, R.id.pinlun_news_view, "field 'pinlunView'"), R.id.pinlun_news_view, "field 'pinlunView'");
    }

    /**
     * All fifteen fields set in bind are cleared here, but the click listeners set in bind stay on
     * their views.
     */
    @Override public void unbind(T target) {
        target.headLeft = null;
        target.headTv = null;
        target.headIv = null;
        target.newsTitle = null;
        target.newsCommons = null;
        target.newsTime = null;
        target.newsZan = null;
        target.zxLLAllZan = null;
        target.zxPageAllZan = null;
        target.gallery = null;
        target.zxTv21 = null;
        target.pinglunList = null;
        target.newsWebview = null;
        target.zxScroll = null;
        target.pinlunView = null;
    }
}
