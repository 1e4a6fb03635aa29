/*
 * Caches the child views of one row layout. The holder stores itself on its root view under the
 * app_name key, so getCVH can reuse it for a recycled view. getView looks up each id once and then
 * returns the cached view.
 */
package com.bl.telnoren.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.app.R;

import java.util.HashMap;

public final class ViewHolder {
    HashMap<Integer, View> viewCache = new HashMap();
    public final View root;

    /**
     * A recycled view must have been wrapped by this class; otherwise getTag returns null.
     */
    public static ViewHolder getCVH(View v, Context context, int layout) {
        if (v == null) {
            View.inflate(context, layout, null);
            return new ViewHolder(View.inflate(context, layout, null));
        }
        return (ViewHolder) v.getTag(R.string.app_name);
    }

    public ViewHolder(View root) {
        this.root = root;
        root.setTag(R.string.app_name, this);
    }

    public final <T extends View> T getView(int res) {
        if (viewCache.get(res) == null) {
            viewCache.put(res, root.findViewById(res));
        }
        return (T) viewCache.get(res);
    }

    /**
     * The Class argument only fixes T for the caller, and no type check is made.
     */
    public final <T extends View> T getView(int res, Class<T> c) {
        return getView(res);
    }

    public final TextView geTextView(int res) {
        return getView(res, TextView.class);
    }

    public final ImageView getImageView(int res) {
        return getView(res, ImageView.class);
    }
}
