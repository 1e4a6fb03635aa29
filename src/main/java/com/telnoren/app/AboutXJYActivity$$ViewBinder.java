/*
 * Binds the about screen's views from a source into the fields of an AboutXJYActivity and clears
 * them again. bind looks up each view by id through the Finder and casts it into the matching
 * field. For the three clickable views it also attaches a debouncing click listener that routes to
 * the target's onClick. unbind nulls all eight fields so the target holds no view references
 * afterwards.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AboutXJYActivity$$ViewBinder<T extends AboutXJYActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and method that the Finder reports for this view.
        view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft' and method 'onClick'");
        target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
        // The found view stays in view so its listener can be set after the cast; the debouncing
        // listener forwards the click to target.onClick, which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.headTv = finder.castView(finder.findRequiredView(source, R.id.head_tv, "field 'headTv'"), R.id.head_tv, "field 'headTv'");
        target.headIv = finder.castView(finder.findRequiredView(source, R.id.head_iv, "field 'headIv'"), R.id.head_iv, "field 'headIv'");
        target.banbenhao = finder.castView(finder.findRequiredView(source, R.id.banbenhao, "field 'banbenhao'"), R.id.banbenhao, "field 'banbenhao'");
        target.aboutXjy = finder.castView(finder.findRequiredView(source, R.id.about_xjy, "field 'aboutXjy'"), R.id.about_xjy, "field 'aboutXjy'");
        target.checkXbb1 = finder.castView(finder.findRequiredView(source, R.id.check_xbb1, "field 'checkXbb1'"), R.id.check_xbb1, "field 'checkXbb1'");
        view = finder.findRequiredView(source, R.id.check_xbb, "field 'checkXbb' and method 'onClick'");
        target.checkXbb = finder.castView(view, R.id.check_xbb, "field 'checkXbb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.check_conn, "field 'checkConn' and method 'onClick'");
        target.checkConn = finder.castView(view, R.id.check_conn, "field 'checkConn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing every field bound above means the activity keeps no reference to any view after
        // unbind.
        target.headLeft = null;
        target.headTv = null;
        target.headIv = null;
        target.banbenhao = null;
        target.aboutXjy = null;
        target.checkXbb1 = null;
        target.checkXbb = null;
        target.checkConn = null;
    }
}
