/*
 * Serves a fixed array of fragments as ViewPager pages. getItemPosition checks the parallel
 * refresh flags, so that on notifyDataSetChanged only the flagged pages are reported as gone.
 */
package com.bl.telnoren.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One page per fragment; a page whose flag is true is re-created when the data set changes.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;
    /**
     * Parallel to fragments: refresh[i] applies to fragments[i], so it must be at least as long as
     * fragments.
     */
    private final boolean[] refresh;

    public MyFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments, boolean[] refresh) {
        super(fm);
        this.fragments = fragments;
        this.refresh = refresh;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < fragments.length; i++) {
            // Matches by identity; returning POSITION_NONE tells ViewPager this page's object is
            // no longer at its position.
            if (fragments[i] == object && refresh[i]) {
                return POSITION_NONE;
            }
        }
        // Unflagged or unknown objects are reported unchanged, so ViewPager keeps them in place.
        return POSITION_UNCHANGED;
    }
}
