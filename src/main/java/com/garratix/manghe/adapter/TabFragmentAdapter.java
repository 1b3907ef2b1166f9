/*
 * Serves ViewPager2 pages straight from a list of fragments given once: the page count is the list
 * size, and each position returns the fragment at that index.
 */
package com.garratix.manghe.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * @Description ViewPager2 的 fragment 适配器，页面即传入的 fragment 列表
 */
public class TabFragmentAdapter extends FragmentStateAdapter {

    /**
     * Kept as the reference passed in, so later changes to that list change the pages reported.
     */
    private List<Fragment> mFragments;

    public TabFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance. Positions run from 0 to getItemCount() - 1.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
