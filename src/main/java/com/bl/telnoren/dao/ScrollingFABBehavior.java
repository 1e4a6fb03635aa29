/*
 * CoordinatorLayout behavior that makes a FloatingActionButton also depend on any AppBarLayout and
 * slide vertically as that bar moves. The toolbar height, read once in the constructor, scales the
 * offset: translation is minus (bottom margin plus button height) times the bar's Y over the
 * toolbar height.
 */
package com.bl.telnoren.dao;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;

import com.bl.telnoren.util.CommonUtils;

public class ScrollingFABBehavior extends FloatingActionButton.Behavior {

    private int toolbarHeight;

    public ScrollingFABBehavior(Context context, AttributeSet attrs) {
        super();
        this.toolbarHeight = CommonUtils.getToolbarHeight(context);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {
        return super.layoutDependsOn(parent, fab, dependency) || dependency instanceof AppBarLayout;
    }



    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {
        boolean ret = super.onDependentViewChanged(parent, fab, dependency);
        if (dependency instanceof AppBarLayout) {
            // Move the button out of view in step with the collapsing app bar
            float fabTranslationY = -(((CoordinatorLayout.LayoutParams)fab.getLayoutParams()).bottomMargin+fab.getHeight())*(dependency.getY()/this.toolbarHeight);
            // Example: margin 16, height 56, toolbar 56 and bar Y -28 give -(72) * (-0.5) = 36, so
            // the button moves down 36 px.
            fab.setTranslationY(fabTranslationY);
        }
        return ret;
    }
    
}
