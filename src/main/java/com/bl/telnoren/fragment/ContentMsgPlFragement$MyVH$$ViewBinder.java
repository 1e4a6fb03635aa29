/*
 * Binds the seven views of one comment row to the fields of ContentMsgPlFragement.MyVH and gives
 * each view its own click listener object, constructed with this binder and the holder. All the
 * views are required, and lookups go through the finder, whose description strings name both the
 * field and the onClick method. unbind nulls the same seven fields.
 */
package com.bl.telnoren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnoren.app.R;

public class ContentMsgPlFragement$MyVH$$ViewBinder<T extends ContentMsgPlFragement.MyVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pl_user_pic, "field 'plUserPic' and method 'onClick'");
    target.plUserPic = finder.castView(view, R.id.pl_user_pic, "field 'plUserPic'");
    // A separate listener class is used for each view id, so adding a view to the @OnClick list in
    // MyVH means adding a lookup, cast and listener here in the same pattern.
    view.setOnClickListener(
      new PlUserPicClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pl_tv1, "field 'plTv1' and method 'onClick'");
    target.plTv1 = finder.castView(view, R.id.pl_tv1, "field 'plTv1'");
    view.setOnClickListener(
      new PlTv1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pl_tv2, "field 'plTv2' and method 'onClick'");
    target.plTv2 = finder.castView(view, R.id.pl_tv2, "field 'plTv2'");
    view.setOnClickListener(
      new PlTv2ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pl_tv3, "field 'plTv3' and method 'onClick'");
    target.plTv3 = finder.castView(view, R.id.pl_tv3, "field 'plTv3'");
    view.setOnClickListener(
      new PlTv3ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pl_tv4, "field 'plTv4' and method 'onClick'");
    target.plTv4 = finder.castView(view, R.id.pl_tv4, "field 'plTv4'");
    view.setOnClickListener(
      new PlTv4ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pl_shop_iv, "field 'plShopIv' and method 'onClick'");
    target.plShopIv = finder.castView(view, R.id.pl_shop_iv, "field 'plShopIv'");
    view.setOnClickListener(
      new PlShopIvClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pl_parent, "field 'plParent' and method 'onClick'");
    target.plParent = finder.castView(view, R.id.pl_parent, "field 'plParent'");
    view.setOnClickListener(
      new PlParentClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the click listeners stay set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.plUserPic = null;
    target.plTv1 = null;
    target.plTv2 = null;
    target.plTv3 = null;
    target.plTv4 = null;
    target.plShopIv = null;
    target.plParent = null;
  }
}
