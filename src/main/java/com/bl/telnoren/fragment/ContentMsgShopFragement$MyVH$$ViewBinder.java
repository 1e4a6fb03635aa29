/*
 * Connects the shop-message row holder's fields to views in the row and sends clicks to the
 * holder. bind looks up each required id in source, casts it into the matching holder field and,
 * for seven of the eight views, attaches a debouncing listener that forwards the clicked view to
 * target.onClick. unbind nulls the same eight fields. Every id must exist in the row layout,
 * because findRequiredView fails when one is missing.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnoren.app.R;

public class ContentMsgShopFragement$MyVH$$ViewBinder<T extends com.bl.telnoren.fragment.ContentMsgShopFragement.MyVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description text appears only in the failure message, and names both the field and
        // the click method that need this view.
        view = (View) finder.findRequiredView(source, R.id.msg_head, "field 'msgHead' and method 'onClick'");
        target.msgHead = finder.castView(view, R.id.msg_head, "field 'msgHead'");
        // ButterKnife's debouncing listener ignores a click that arrives right after an earlier
        // one, then calls doClick; all five title views and the head share the one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.msg_page_title, "field 'msgPageTitle' and method 'onClick'");
        target.msgPageTitle = finder.castView(view, R.id.msg_page_title, "field 'msgPageTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.msg_page_title2, "field 'msg_page_title2' and method 'onClick'");
        target.msg_page_title2 = finder.castView(view, R.id.msg_page_title2, "field 'msg_page_title2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.msg_page_title3, "field 'msg_page_title3' and method 'onClick'");
        target.msg_page_title3 = finder.castView(view, R.id.msg_page_title3, "field 'msg_page_title3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.msg_page_title4, "field 'msg_page_title4' and method 'onClick'");
        target.msg_page_title4 = finder.castView(view, R.id.msg_page_title4, "field 'msg_page_title4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.msg_page_title5, "field 'msg_page_title5' and method 'onClick'");
        target.msg_page_title5 = finder.castView(view, R.id.msg_page_title5, "field 'msg_page_title5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        // The timeline icon is bound only as a field and gets no click listener, unlike the other
        // seven views.
        target.msg_page_timeline = finder.castView(
                (View) finder.findRequiredView(source, R.id.msg_page_timeline, "field 'msg_page_timeline'"),
                R.id.msg_page_timeline, "field 'msg_page_timeline'");
        // The row's container layout is bound last and also forwards its clicks, so taps on the
        // container itself reach onClick too.
        view = (View) finder.findRequiredView(source, R.id.msg_shop_parent, "field 'msShopRarent' and method 'onClick'");
        target.msShopRarent = finder.castView(view, R.id.msg_shop_parent, "field 'msShopRarent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the eight fields that bind set so the holder drops its view references; the click
        // listeners set in bind stay attached to the views.
        target.msgHead = null;
        target.msgPageTitle = null;
        target.msg_page_title2 = null;
        target.msg_page_title3 = null;
        target.msg_page_title4 = null;
        target.msg_page_title5 = null;
        target.msg_page_timeline = null;
        target.msShopRarent = null;
    }
}
