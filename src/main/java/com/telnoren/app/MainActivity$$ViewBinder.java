/*
 * Wires MainActivity to its layout: each of the four tab containers is stored in a field and given
 * its own click listener, and the four tab label TextViews are stored without listeners. unbind
 * clears all eight fields.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both field and method because this one view serves both; the same
        // view object is cast into the field and then receives the listener.
        view = (View) finder.findRequiredView(source, R.id.main_zx, "field 'mainZx' and method 'onClick'");
        target.mainZx = finder.castView(view, R.id.main_zx, "field 'mainZx'");
        view.setOnClickListener(new MainZxClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.main_jx, "field 'mainJx' and method 'onClick'");
        target.mainJx = finder.castView(view, R.id.main_jx, "field 'mainJx'");
        view.setOnClickListener(new MainJxClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.main_xx, "field 'mainXx' and method 'onClick'");
        target.mainXx = finder.castView(view, R.id.main_xx, "field 'mainXx'");
        view.setOnClickListener(new MainXxClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.main_gr, "field 'mainGr' and method 'onClick'");
        target.mainGr = finder.castView(view, R.id.main_gr, "field 'mainGr'");
        view.setOnClickListener(new MainGrClickListener(this, target));
        // Label views only get fields; setSelect restyles them whenever the tab changes.
        view = (View) finder.findRequiredView(source, R.id.main_zx_iv, "field 'main_zx_iv'");
        target.main_zx_iv = finder.castView(view, R.id.main_zx_iv, "field 'main_zx_iv'");
        view = (View) finder.findRequiredView(source, R.id.main_jx_iv, "field 'main_jx_iv'");
        target.main_jx_iv = finder.castView(view, R.id.main_jx_iv, "field 'main_jx_iv'");
        view = (View) finder.findRequiredView(source, R.id.main_xx_iv, "field 'main_xx_iv'");
        target.main_xx_iv = finder.castView(view, R.id.main_xx_iv, "field 'main_xx_iv'");
        view = (View) finder.findRequiredView(source, R.id.main_gr_iv, "field 'main_gr_iv'");
        target.main_gr_iv = finder.castView(view, R.id.main_gr_iv, "field 'main_gr_iv'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind; listeners remain on the views.
        target.mainZx = null;
        target.mainJx = null;
        target.mainXx = null;
        target.mainGr = null;
        target.main_zx_iv = null;
        target.main_jx_iv = null;
        target.main_xx_iv = null;
        target.main_gr_iv = null;
    }

}
