/*
 * Finds each view of a list row by id, stores it in the matching field of a
 * ContentZxFragement.MyVH, and gives 11 of those views a click listener. bind must run before the
 * holder's fields are read. unbind sets all 20 fields back to null.
 */
package com.bl.telnoren.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telnoren.app.R;

/**
 * The type parameter accepts MyVH or any subclass, so this one binder serves any holder that
 * declares these fields.
 */
public class ContentZxFragement$MyVH$$ViewBinder<T extends ContentZxFragement.MyVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for each view that also needs a click listener, so the listener
        // is set on the view that was just found.
        View view;
        // findRequiredView throws if the id is not in source, and the quoted description goes into
        // that error message. The same pattern of lookup, cast, then listener repeats for each
        // clickable view below.
        view = finder.findRequiredView(source, R.id.zx_iv1, "field 'zxIv1' and method 'onClick'");
        // castView checks that the view has the field's declared type and fails with the field
        // description if it does not. ImageView is the type here.
        target.zxIv1 = finder.castView(view, R.id.zx_iv1, "field 'zxIv1'");
        // The listener is built from this binder and the holder, so a tap on this view can reach
        // the holder.
        view.setOnClickListener(new ZxIv1ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.list_delete_iv, "field 'listDeleteIv' and method 'onClick'");
        target.listDeleteIv = finder.castView(view, R.id.list_delete_iv, "field 'listDeleteIv'");
        view.setOnClickListener(new ListDeleteClickListener(this, target));
        view = finder.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view.setOnClickListener(new TitleClickListener(this, target));
        view = finder.findRequiredView(source, R.id.zx_page_title2, "field 'zxPageTitle2' and method 'onClick'");
        target.zxPageTitle2 = finder.castView(view, R.id.zx_page_title2, "field 'zxPageTitle2'");
        view.setOnClickListener(new ZxPageTitle2ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.zx_page_title3, "field 'zxPageTitle3' and method 'onClick'");
        target.zxPageTitle3 = finder.castView(view, R.id.zx_page_title3, "field 'zxPageTitle3'");
        view.setOnClickListener(new ZxPageTitle3ClickListener(this, target));
        // zxGr gets no click listener, so it is found and cast in one expression without using the
        // shared view local.
        target.zxGr = finder.castView(finder.findRequiredView(source, R.id.zx_gr, "field 'zxGr'"), R.id.zx_gr, "field 'zxGr'");
        view = finder.findRequiredView(source, R.id.zx_page_title4, "field 'zxPageTitle4' and method 'onClick'");
        target.zxPageTitle4 = finder.castView(view, R.id.zx_page_title4, "field 'zxPageTitle4'");
        view.setOnClickListener(new ZxPageTitle4ClickListener(this, target));
        // Text-only bottom label with no listener. The clickable area is its zxPageBottom1
        // container.
        target.fxBottomTv1 = finder.castView(finder.findRequiredView(source, R.id.fx_bottom_tv1, "field 'fxBottomTv1'"), R.id.fx_bottom_tv1, "field 'fxBottomTv1'");
        view = finder.findRequiredView(source, R.id.zx_page_bottom1, "field 'zxPageBottom1' and method 'onClick'");
        target.zxPageBottom1 = finder.castView(view, R.id.zx_page_bottom1, "field 'zxPageBottom1'");
        view.setOnClickListener(new ZxPageBottom1ClickListener(this, target));
        // scBottomTv2 is cast to a CheckBox. The fragment writes the collection count into it and
        // hands it to the row's item listener.
        target.scBottomTv2 = finder.castView(finder.findRequiredView(source, R.id.sc_bottom_tv2, "field 'scBottomTv2'"), R.id.sc_bottom_tv2, "field 'scBottomTv2'");
        view = finder.findRequiredView(source, R.id.zx_page_bottom2, "field 'zxPageBottom2' and method 'onClick'");
        target.zxPageBottom2 = finder.castView(view, R.id.zx_page_bottom2, "field 'zxPageBottom2'");
        view.setOnClickListener(new ZxPageBottom2ClickListener(this, target));
        target.plBottomTv3 = finder.castView(finder.findRequiredView(source, R.id.pl_bottom_tv3, "field 'plBottomTv3'"), R.id.pl_bottom_tv3, "field 'plBottomTv3'");
        view = finder.findRequiredView(source, R.id.zx_page_bottom3, "field 'zxPageBottom3' and method 'onClick'");
        target.zxPageBottom3 = finder.castView(view, R.id.zx_page_bottom3, "field 'zxPageBottom3'");
        view.setOnClickListener(new ZxPageBottom3ClickListener(this, target));
        // dzBottomTv4 is also a CheckBox, and the fragment passes it to the row listener together
        // with scBottomTv2.
        target.dzBottomTv4 = finder.castView(finder.findRequiredView(source, R.id.dz_bottom_tv4, "field 'dzBottomTv4'"), R.id.dz_bottom_tv4, "field 'dzBottomTv4'");
        view = finder.findRequiredView(source, R.id.zx_page_bottom4, "field 'zxPageBottom4' and method 'onClick'");
        target.zxPageBottom4 = finder.castView(view, R.id.zx_page_bottom4, "field 'zxPageBottom4'");
        view.setOnClickListener(new ZxPageBottom4ClickListener(this, target));
        // zxPageParent is clickable too. The fragment also empties it and puts the adapter's
        // header view inside it for the header row.
        view = finder.findRequiredView(source, R.id.zx_page_parent, "field 'zxPageParent' and method 'onClick'");
        target.zxPageParent = finder.castView(view, R.id.zx_page_parent, "field 'zxPageParent'");
        view.setOnClickListener(new ZxPageParentClickListener(this, target));
        // The image count label and the three image views below are only bound, never made
        // clickable.
        target.zxPagePicNum = finder.castView(finder.findRequiredView(source, R.id.zx_page_picnum, "field 'zxPagePicNum'"), R.id.zx_page_picnum, "field 'zxPagePicNum'");
        target.zxListPic1 = finder.castView(finder.findRequiredView(source, R.id.zx_list_pic1, "field 'zxListPic1'"), R.id.zx_list_pic1, "field 'zxListPic1'");
        target.zxListPic2 = finder.castView(finder.findRequiredView(source, R.id.zx_list_pic2, "field 'zxListPic2'"), R.id.zx_list_pic2, "field 'zxListPic2'");
        target.zxListPic3 = finder.castView(finder.findRequiredView(source, R.id.zx_list_pic3, "field 'zxListPic3'"), R.id.zx_list_pic3, "field 'zxListPic3'");
    }

    @Override
    public void unbind(T target) {
        target.zxIv1 = null;
        target.listDeleteIv = null;
        target.title = null;
        target.zxPageTitle2 = null;
        target.zxPageTitle3 = null;
        target.zxGr = null;
        target.zxPageTitle4 = null;
        target.fxBottomTv1 = null;
        target.zxPageBottom1 = null;
        target.scBottomTv2 = null;
        target.zxPageBottom2 = null;
        target.plBottomTv3 = null;
        target.zxPageBottom3 = null;
        target.dzBottomTv4 = null;
        target.zxPageBottom4 = null;
        target.zxPageParent = null;
        target.zxPagePicNum = null;
        target.zxListPic1 = null;
        target.zxListPic2 = null;
        target.zxListPic3 = null;
    }
}
