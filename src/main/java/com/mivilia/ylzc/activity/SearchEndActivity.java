/*
 * Shows search results for the keyword passed in the "searchStr" extra as eight tabs. Each tab is
 * a SearchEndFragment given the same keyword and its own category string. initView builds
 * tabTitles and tabFragments in matching order and hands both to MyPagerAdapter, then attaches the
 * tab strip to the pager. Leaving by the back key or onBackClick goes through finishWithResult,
 * which reports RESULT_OK so the calling SearchActivity reloads its history.
 */
package com.mivilia.ylzc.activity;

import android.graphics.Typeface;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.MyPagerAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.fragment.news.SearchEndFragment;
import com.mivilia.ylzc.view.cuse.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class SearchEndActivity extends BaseActivity {
    @BindView(R.id.main_topSearchEd)
    public TextView main_topSearchEd;
    @BindView(R.id.tab_strip)
    public PagerSlidingTabStrip pst;
    @BindView(R.id.viewPage)
    public ViewPager viewPage;
    /**
     * Index-aligned with tabFragments: title i labels fragment i in the pager, so a new tab must
     * be added to both lists at the same position.
     */
    public List<String> tabTitles;
    public ArrayList<Fragment> tabFragments;
    public String searchKeyword;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_end;
    }

    @Override
    public void initView() {
        // Extra set by SearchActivity.startSearchEnd from the search box text.
        searchKeyword  = getIntent().getStringExtra("searchStr");
        main_topSearchEd.setText("" + searchKeyword);
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();

        tabTitles.add(getString(R.string.zonghe));
        SearchEndFragment comprehensiveFragment = new SearchEndFragment();
        // Each fragment gets its category and keyword before it is handed to the pager adapter.
        comprehensiveFragment.setCategory("SYNTHESIZE");
        comprehensiveFragment.setKeyword(searchKeyword);
        tabFragments.add(comprehensiveFragment);

        tabTitles.add(getString(R.string.xinxi));
        SearchEndFragment infomaitonFragment = new SearchEndFragment();
        infomaitonFragment.setCategory("INFORMATION");
        infomaitonFragment.setKeyword(searchKeyword);
        tabFragments.add(infomaitonFragment);

        tabTitles.add(getString(R.string.huiyuan));
        SearchEndFragment memberFragment = new SearchEndFragment();
        memberFragment.setCategory("MEMBER");
        memberFragment.setKeyword(searchKeyword);
        tabFragments.add(memberFragment);

        tabTitles.add(getString(R.string.huodong));
        SearchEndFragment eventFragment = new SearchEndFragment();
        eventFragment.setCategory("EVENT");
        eventFragment.setKeyword(searchKeyword);
        tabFragments.add(eventFragment);

        tabTitles.add(getString(R.string.ziyuan));
        SearchEndFragment resourceFragment = new SearchEndFragment();
        resourceFragment.setCategory("RESOURCE");
        resourceFragment.setKeyword(searchKeyword);
        tabFragments.add(resourceFragment);

        tabTitles.add(getString(R.string.xiangmu));
        SearchEndFragment proionjectFragment = new SearchEndFragment();
        proionjectFragment.setCategory("PROJECT");
        proionjectFragment.setKeyword(searchKeyword);
        tabFragments.add(proionjectFragment);

        tabTitles.add(getString(R.string.dapei));
        SearchEndFragment dapeiFragment = new SearchEndFragment();
        dapeiFragment.setCategory("TIPS");
        dapeiFragment.setKeyword(searchKeyword);
        tabFragments.add(dapeiFragment);

        tabTitles.add(getString(R.string.wupin));
        SearchEndFragment wupinFragment = new SearchEndFragment();
        wupinFragment.setCategory("GOODS");
        wupinFragment.setKeyword(searchKeyword);
        tabFragments.add(wupinFragment);

        pst.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
        pst.setTabBackground(0);

        // Keeps up to three pages on each side of the current one alive, so of the eight tabs only
        // pages further away are released when swiping.
        viewPage.setOffscreenPageLimit(3);
        viewPage.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), tabTitles, tabFragments));
        // Attached after setAdapter so the strip connects to a pager that already has its pages
        // and titles.
        pst.setViewPager(viewPage);
    }
    // 在搜索结束时设置结果
    public final void finishWithResult() {
        // RESULT_OK is what SearchActivity.onSearchResult checks before reloading history.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled entirely here: finishWithResult runs and super.onKeyDown is skipped for
        // this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackClick() {
        // Ends the same way as the back key, so either exit path triggers the history reload in
        // the caller.
        finishWithResult();
    }
}
