/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry, in list order.
 */
package com.beldara.circle.adapter.myselfModule;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个分页页面共用的 Fragment 适配器：按给定顺序每页放一个 Fragment。
 */
public class ComFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty, so a null list passed to the constructor gives zero pages.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public ComFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        if (fragments != null) {
            // Keeps the caller's list itself, not a copy. Changing that list later alters the
            // pages, and the pager needs notifyDataSetChanged() to see the change.
            this.fragments = fragments;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
