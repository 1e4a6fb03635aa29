/*
 * Wires LoginActivity to its layout: three views are looked up by id and cast into the activity's
 * fields, and nine views get click listeners, each built from this binder and the target activity.
 * unbind reverses only the field assignments.
 */
package com.telnoren.app;

import android.view.View;

import butterknife.ButterKnife;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // source, so every id used here must exist in the layout; castView then converts the view
        // to the field's declared type.
        view = finder.findRequiredView(source, R.id.ed_login_account, "field 'edLoginAccount'");
        target.edLoginAccount = finder.castView(view, R.id.ed_login_account, "field 'edLoginAccount'");
        view = finder.findRequiredView(source, R.id.ed_login_psw, "field 'edLoginPsw'");
        target.edLoginPsw = finder.castView(view, R.id.ed_login_psw, "field 'edLoginPsw'");
        view = finder.findRequiredView(source, R.id.zd_login, "field 'zdLogin'");
        target.zdLogin = finder.castView(view, R.id.zd_login, "field 'zdLogin'");
        ((View) finder.findRequiredView(source, R.id.qq, "method 'onClick'")).setOnClickListener(new LoginQqClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.wx, "method 'onClick'")).setOnClickListener(new LoginWxClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.xl, "method 'onClick'")).setOnClickListener(new LoginXlClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.wj_ma, "method 'onClick'")).setOnClickListener(new LoginWjMaClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.login_bt, "method 'onClick'")).setOnClickListener(new LoginLoginBtClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.sb_kk, "method 'onClick'")).setOnClickListener(new LoginSbKkClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.zc, "method 'onClick'")).setOnClickListener(new LoginZcClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.ed_login_account_ll, "method 'onClick'")).setOnClickListener(new LoginEdLoginAccountLlClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.ed_login_psw_ll, "method 'onClick'")).setOnClickListener(new LoginEdLoginPswLlClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the three fields are cleared; the click listeners set in bind stay attached to
        // their views.
        target.edLoginAccount = null;
        target.edLoginPsw = null;
        target.zdLogin = null;
    }

}
