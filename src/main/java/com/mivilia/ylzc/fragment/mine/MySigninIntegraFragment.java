/*
 * Shows a paged list of integral records through IntegralPresenter, which returns each page to
 * showIntegralList. Callers set category and the points value and unit before initView, which
 * reads them. When category is null, a header shows the points with the value coloured gold.
 * Pull-to-refresh resets to page 1, load-more moves forward a page, and a failed response steps
 * pageIndex back.
 */
package com.mivilia.ylzc.fragment.mine;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.mine.IntegralListRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.IntegralListBean;

import java.util.List;

import unnamed.IntegralPresenter;
import unnamed.IntegralView;
import unnamed.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.ToastUtils;

public class MySigninIntegraFragment extends BaseFragment implements IntegralView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.iv_nodatapic)
    public ImageView iv_nodatapic;
    @BindView(R.id.tv_nodatapic)
    public TextView tv_nodatapic;

    public IntegralListRecycleViewAdapter adapter;


    /**
     * When null, initView adds the points header; either way it is passed to the presenter as a
     * filter.
     */
    public String category;

    /**
     * Also the last-page threshold: a page returning fewer rows than this disables load-more.
     */
    public int pageSize = 10;
    public int pageIndex = 1;

    public TextView headerText;

    public String pointsValue, pointsUnit;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    public void initView() {

        View headerView = null;

        if (category == null) {
            headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_integral, null);

            headerText = headerView.findViewById(R.id.headerText);

            // The gold span covers exactly pointsValue, starting right after the myprize text; a
            // myprize text of length 4 with pointsValue "120" colours indices 4 to 7.
            SpannableStringBuilder style = new SpannableStringBuilder(getString(R.string.myprize) + pointsValue + getString(R.string.prizeunit) + pointsUnit);
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_gold_color)), getString(R.string.myprize).length(), getString(R.string.myprize).length() + pointsValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerText.setText(style);
        }


        adapter = new IntegralListRecycleViewAdapter();
        adapter.setAnimationEnable(true);
        if (headerView != null)
            adapter.addHeaderView(headerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Re-enables load-more because reaching the last page earlier may have turned it
                // off.
                pageIndex = 1;
                refreshlayout.setEnableLoadMore(true);
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request; showIntegralList undoes it if the response
                // fails.
                pageIndex++;
                initData();
            }
        });

    }

    @Override
    public void loadData() {
        initData();
    }

    public final void initData() {
        // Builds a new presenter for each request, with userToken coming from the base class.
        new IntegralPresenter(this).loadIntegralList(userToken, category, pageIndex, pageSize);
    }


    @Override
    public void showIntegralList(ResponseRowBean<List<IntegralListBean>> bean) {

        if (bean != null) {
            switch (bean.getCode()) {
                case 200:

                    // Page 1 replaces the list, so a refresh does not append to old rows.
                    if (pageIndex == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }

                    if (bean.getRows() != null && bean.getRows().size() > 0) {
                        adapter.addData(bean.getRows());
                    }

                    // For example, 7 rows with pageSize 10 ends paging, but exactly 10 leaves it
                    // on, so one more request returns nothing.
                    if (refreshLayout != null && (bean.getRows() == null || bean.getRows().size() < pageSize)) {
                        refreshLayout.setEnableLoadMore(false);
                    }

                    // The empty view depends on the whole adapter list, so a short later page
                    // keeps earlier rows visible.
                    if (adapter.getData().size() > 0 && rl_nodata != null) {
                        rl_nodata.setVisibility(View.GONE);
                    } else if (rl_nodata != null) {
                        rl_nodata.setVisibility(View.VISIBLE);
                    }

                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    ToastUtils.show(bean.getMsg());
                    // Rolls back the load-more increment so the next attempt retries the same
                    // page; page 1 is never decremented.
                    if (pageIndex > 1) pageIndex--;
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
            if (pageIndex > 1) pageIndex--;
        }


        // Both indicators finish whatever the outcome, so a failed request does not leave a
        // spinner running.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        if (load != null)
            load.setVisibility(View.GONE);

    }


    public void setCategory(String category) {
        this.category = category;
    }

    public void setPointsValue(String pointsValue) {
        this.pointsValue = pointsValue;
    }

    public void setPointsUnit(String pointsUnit) {
        this.pointsUnit = pointsUnit;
    }


}
