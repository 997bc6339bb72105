/*
 * Sets up a two-tab pager whose tabs depend on the int extra "postionType", which defaults to 0.
 * Types 1 and 2 hide the header image and show two MyFollowFragment lists in list modes 0 and 1,
 * opening on tab 0 for type 1 and tab 1 for type 2. Any other value shows the header image with a
 * recommend tab and a follow tab, opening on tab 0.
 */
package com.mivilia.ylzc.activity.university;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hyphenate.easecallkit.R;
import com.mivilia.ylzc.adapter.MyPagerAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.fragment.news.MyFollowFragment;
import com.mivilia.ylzc.fragment.university.UniversityStudentFollowFragment;
import com.mivilia.ylzc.fragment.university.UniversityStudentRecommendFragment;
import com.mivilia.ylzc.view.cuse.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Desc：大学生资源
 */
public class UniversityStudentActivity extends BaseActivity {


    @BindView(R.id.news_topBg)
    public ImageView news_topBg;


    @BindView(R.id.viewPage)
    public ViewPager viewPage;


    @BindView(R.id.pst)
    public PagerSlidingTabStrip pst;


    /**
     * Read from the intent. Only the values 1 and 2 select the follow lists.
     */
    public int positionType;
    /**
     * tabTitles.get(i) is the title for fragments.get(i), and the adapter relies on that order.
     */
    public List<String> tabTitles;
    public ArrayList<Fragment> fragments;
    public int defaultTabIndex;


    @Override
    public int getLayoutResId() {
        return 2131492943;
    }

    @Override
    public void initView() {
        positionType = this.getIntent().getIntExtra("postionType",0);
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        if (positionType == 1 || positionType == 2) {
            news_topBg.setVisibility(View.GONE);
            tabTitles.add(getString(2131887122));
            MyFollowFragment followFragment1 = new MyFollowFragment();
            followFragment1.setListMode(0);
            fragments.add(followFragment1);
            tabTitles.add(getString(2131887114));
            MyFollowFragment followFragment2 = new MyFollowFragment();
            followFragment2.setListMode(1);
            fragments.add(followFragment2);
            if (positionType == 1) {
                defaultTabIndex = 0;
            } else {
                defaultTabIndex = 1;
            }
        } else {
            ImageLoader.loadBackground(this, 2131231356, news_topBg);
            tabTitles.add(getString(2131887501));
            UniversityStudentRecommendFragment studentRecommendFragment = new UniversityStudentRecommendFragment();
            fragments.add(studentRecommendFragment);
            tabTitles.add(getString(2131887122));
            UniversityStudentFollowFragment studentFollowFragment = new UniversityStudentFollowFragment();
            fragments.add(studentFollowFragment);
            defaultTabIndex = 0;
        }

        // 设置页面字体
        pst.setTabTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
        pst.setTabBackground(0);

        // 设置缓存数量
        viewPage.setOffscreenPageLimit(3);
        // With an offscreen limit of 3 and only two pages, neither page is released while
        // switching tabs.
        viewPage.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), tabTitles, fragments));
        pst.setViewPager(viewPage);
        // Selected after all setup is done. For example, positionType 2 opens the second tab.
        viewPage.setCurrentItem(defaultTabIndex);
    }
}
