/*
 * Serves fragments to a view pager from a list, with tab titles taken from a parallel list at the
 * same index.
 */
package com.mivilia.ylzc.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    public List<String> titles;
    public ArrayList<Fragment> fragments;


    public MyPagerAdapter(FragmentManager fm, List<String> titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must have at least as many entries as fragments, or this lookup throws for the
        // later pages.
        return titles.get(position);
    }


}
