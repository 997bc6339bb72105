/*
 * Requests the points summary in initView. When a successful reply carries data,
 * onIntegralDetailsResult builds one fragment per CATEGORIES entry, each holding the same summary
 * figures, and then attaches them to the pager and tab strip. The loading view is hidden after
 * every reply, so a failed or empty reply leaves an empty pager.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.MyPagerAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralDetailsBean;
import com.mivilia.ylzc.fragment.mine.MySigninIntegraFragment;
import com.mivilia.ylzc.view.cuse.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.MySigninIntegralPresenter;
import unnamed.IntegralDetailsView;
import unnamed.ToastUtils;

/**
 * 积分明细: the points records in three tabs, all of them, points got and points spent. The tabs are
 * built once the points summary has come, because the first tab's header shows it.
 */
public class MySigninIntegralActivity extends BaseActivity implements IntegralDetailsView {
    /** The record types of the tabs: all, got, spent. */
    public static final String[] CATEGORIES = {null, "1", "2"};

    public ViewPager viewPage;
    public PagerSlidingTabStrip pst;
    public View load;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_signin_integral;
    }

    @Override
    public void initView() {
        setTitle2(getString(R.string.integral_details_title));
        viewPage = findViewById(R.id.viewPage);
        pst = findViewById(R.id.pst);
        load = findViewById(R.id.load);
        new MySigninIntegralPresenter(this).requestDetails(userToken);
    }

    @Override
    public void onIntegralDetailsResult(ResponseBean<IntegralDetailsBean> responseBean) {
        if (responseBean == null) {
            ToastUtils.show("网络异常");
        } else {
            switch (responseBean.getCode()) {
                case 200:
                    // A 200 reply without data builds no tabs.
                    if (responseBean.getData() != null) {
                        showTabs(responseBean.getData());
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        }
        // Reached on every path, including the null case, so the loading view never stays on
        // screen.
        load.setVisibility(View.GONE);
    }

    public final void showTabs(IntegralDetailsBean details) {
        // The order of this string array and the order of CATEGORIES together decide which title
        // sits over which list.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.integral_tabs));
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String category : CATEGORIES) {
            MySigninIntegraFragment fragment = new MySigninIntegraFragment();
            fragment.setCategory(category);
            // Every tab gets the same total and the same month figures. Only the category differs,
            // and the first tab's category is null.
            fragment.setPointsValue(String.valueOf(details.getIntegralCount()));
            fragment.setPointsUnit(getString(R.string.integral_month_info, details.getMonthGetIntegralCount(), details.getMonthExpendIntegralCount()));
            fragments.add(fragment);
        }
        // A limit equal to the tab count, 3, keeps all three fragments alive while the user
        // switches tabs.
        viewPage.setOffscreenPageLimit(CATEGORIES.length);
        viewPage.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // The strip is bound after the adapter is set, so it can read the pages and their titles.
        pst.setViewPager(viewPage);
    }
}
