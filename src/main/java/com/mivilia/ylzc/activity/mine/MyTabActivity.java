/*
 * Builds a tabbed page whose tabs depend on the integer extra "tabPostionType". A value of 1 gives
 * four MySendFragment pages and 2 gives five MyCollectFragment pages. Any other value, including a
 * missing extra, gives three MyAppintmentFragment pages. initView fills the parallel titles and
 * fragments lists in step, hands both to MyPagerAdapter on the ViewPager, and then links the
 * PagerSlidingTabStrip to that pager. The generated binding class must assign viewPage and pst
 * before initView runs, because initView dereferences both.
 */
package com.mivilia.ylzc.activity.mine;

import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hyphenate.easecallkit.R;
import com.mivilia.ylzc.adapter.MyPagerAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.fragment.news.MyAppintmentFragment;
import com.mivilia.ylzc.fragment.news.MyCollectFragment;
import com.mivilia.ylzc.fragment.news.MySendFragment;
import com.mivilia.ylzc.view.cuse.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConstants;

/**
 * 我的收藏
 * 我的发布
 * 我的预约
 */
public class MyTabActivity extends BaseActivity {

    /**
     * Filled by MyTabActivity_ViewBinding; initView calls setOffscreenPageLimit and setAdapter on
     * it, so it must already be bound.
     */
    @BindView(2131297882)
    public ViewPager viewPage;
    @BindView(2131297322)
    public PagerSlidingTabStrip pst;
    /**
     * titles and fragments are parallel lists: entry i of titles labels the page at entry i of
     * fragments, so every branch below adds one of each, in the same order.
     */
    public List<String> titles;
    public ArrayList<Fragment> fragments;
    /**
     * Copied from the launching Intent; it selects which of the three tab sets the switch builds.
     */
    public int tabType;

    @Override
    public int getLayoutResId() {
        return 2131492921;
    }

    @Override
    public void initView() {
        // A missing extra reads as 0, which has no case of its own and so lands in the default
        // branch.
        tabType = getIntent().getIntExtra("tabPostionType",0);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        switch (tabType){
            case 1:
                // The first of these four tabs passes null for both region and keyword. Each of
                // the three tabs that follow sets a region from ApiConstants and keeps the keyword
                // null.
                setTitle2(getString(2131886200));
                titles.add(getString(2131886530));
                MySendFragment fragment = new MySendFragment();
                fragment.setRegion(null);
                fragment.setKeyword(null);
                fragments.add(fragment);

                titles.add(getString(2131886773));
                MySendFragment singleFragment = new MySendFragment();
                singleFragment.setRegion(ApiConstants.CATEGORY_SINGLE);
                singleFragment.setKeyword(null);
                fragments.add(singleFragment);

                titles.add(getString(2131887519));
                MySendFragment mergerFragment = new MySendFragment();
                mergerFragment.setRegion(ApiConstants.CATEGORY_COOPERATION);
                mergerFragment.setKeyword(null);
                fragments.add(mergerFragment);

                titles.add(getString(2131887472));
                MySendFragment ysFragment = new MySendFragment();
                ysFragment.setRegion(ApiConstants.CATEGORY_ENTRUST);
                ysFragment.setKeyword(null);
                fragments.add(ysFragment);
                break;
            case 2:
                setTitle2(getString(2131886201));
                // Only this tab set recolours the strip, with a selected-text colour from a
                // resource and a white indicator. The other two sets keep the strip's own colours.
                pst.setSelectedTextColor(getResources().getColor(2131099872));
                pst.setIndicatorColor(getResources().getColor(R.color.white));

                titles.add(getString(2131886184));
                MyCollectFragment collectFragment1 = new MyCollectFragment();
                // In this set the category constant goes through setKeyword, not setRegion, and
                // setFilterType stays null on all five tabs.
                collectFragment1.setKeyword(ApiConstants.CATEGORY_HOME);
                collectFragment1.setFilterType(null);
                fragments.add(collectFragment1);

                titles.add(getString(2131886773));
                MyCollectFragment collectFragment2 = new MyCollectFragment();
                collectFragment2.setKeyword(ApiConstants.CATEGORY_SINGLE);
                collectFragment2.setFilterType(null);
                fragments.add(collectFragment2);

                titles.add(getString(2131887519));
                MyCollectFragment collectFragment3 = new MyCollectFragment();
                collectFragment3.setKeyword(ApiConstants.CATEGORY_COOPERATION);
                collectFragment3.setFilterType(null);
                fragments.add(collectFragment3);

                titles.add(getString(2131887472));
                MyCollectFragment collectFragment4 = new MyCollectFragment();
                collectFragment4.setKeyword(ApiConstants.CATEGORY_ENTRUST);
                collectFragment4.setFilterType(null);
                fragments.add(collectFragment4);

                titles.add(getString(2131886177));
                MyCollectFragment collectFragment5 = new MyCollectFragment();
                collectFragment5.setKeyword(ApiConstants.CATEGORY_FINANCE);
                collectFragment5.setFilterType(null);
                fragments.add(collectFragment5);
                break;
            default:
                // The first appointment tab passes a null category. The other two pass the literal
                // strings "VENUE_LEASING" and "ACTIVITY".
                setTitle2(getString(2131886195));

                titles.add(getString(2131886530));
                MyAppintmentFragment fragment6 = new MyAppintmentFragment();
                fragment6.setCategory(null);
                fragments.add(fragment6);

                titles.add(getString(2131886397));
                MyAppintmentFragment fragment7 = new MyAppintmentFragment();
                fragment7.setCategory("VENUE_LEASING");
                fragments.add(fragment7);

                titles.add(getString(2131886405));
                MyAppintmentFragment fragment8 = new MyAppintmentFragment();
                fragment8.setCategory("ACTIVITY");
                fragments.add(fragment8);
                break;
        }
        // Everything from here on runs after the switch, so all three tab sets share these strip
        // and pager settings.
        pst.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
        pst.setTabBackground(0);
        // A limit of 3 keeps up to three pages on each side of the current one attached. The
        // four-tab and three-tab sets therefore stay fully loaded. In the five-tab collect set,
        // standing on tab 0 keeps tabs 0 to 3, so tab 4 can be destroyed and rebuilt.
        viewPage.setOffscreenPageLimit(3);
        viewPage.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // Linked last, once the pager already holds its adapter with every title and fragment.
        pst.setViewPager(viewPage);
    }
}
