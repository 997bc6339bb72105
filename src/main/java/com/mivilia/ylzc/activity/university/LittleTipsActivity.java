/*
 * Shows two tabs of tips in a ViewPager driven by a tab strip, each tab a LittleTipsFragment with
 * its own type id (4 and 5). initView adds titles and fragments in matching order, then attaches
 * the strip only after the pager has its adapter.
 */
package com.mivilia.ylzc.activity.university;

import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.MyPagerAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.fragment.news.LittleTipsFragment;
import com.mivilia.ylzc.view.cuse.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class LittleTipsActivity extends BaseActivity {

    @BindView(2131297231)
    public PagerSlidingTabStrip pst;
    @BindView(2131297783)
    public ViewPager viewPage;
    public List<String> titles;
    public ArrayList<Fragment> fragments;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_littletips;
    }

    @Override
    public void initView() {
        setTitle2(getString(R.string.littletips));
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        titles.add(getString(R.string.useful_health));
        LittleTipsFragment littleTipsFragment1 = new LittleTipsFragment();
        littleTipsFragment1.setTypeId(4);
        fragments.add(littleTipsFragment1);

        titles.add(getString(R.string.use_common_sense));
        LittleTipsFragment littleTipsFragment2 = new LittleTipsFragment();
        littleTipsFragment2.setTypeId(5);
        fragments.add(littleTipsFragment2);

        pst.setTypeface(Typeface.MONOSPACE, 0);
        pst.setTabBackground(0);
        // A limit of 3 exceeds the two pages, so both fragments stay loaded while the user
        // switches tabs.
        viewPage.setOffscreenPageLimit(3);
        viewPage.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), titles, fragments));
        pst.setViewPager(viewPage);
    }
}
