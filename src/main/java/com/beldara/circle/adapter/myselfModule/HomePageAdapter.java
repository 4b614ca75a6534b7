/*
 * Builds tabbed pages from two parallel lists. addFragment appends a fragment and its title
 * together, getItem and getPageTitle read the same index, and getCount follows the fragment list.
 */
package com.beldara.circle.adapter.myselfModule;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页的分页适配器：addFragment 依次加入页面和它在 TabLayout 上的标题。
 */
public class HomePageAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public HomePageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both lists grow in one step, so index i always refers to a matching fragment and title. Call
     * this before the adapter is attached, or call notifyDataSetChanged() afterwards.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
