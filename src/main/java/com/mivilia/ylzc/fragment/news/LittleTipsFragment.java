/*
 * Shows a two-column grid of news items for one type id, loaded page by page, and opens a details
 * screen when an item is tapped. Pull-to-refresh sets pageNum to 1 and load-more increments it,
 * and both then call loadData2, which sends a NewsListRequest with the current paging values. The
 * reply comes back through onNewsListLoaded. It fills the adapter, turns load-more off once a
 * short page arrives and shows or hides the empty-state view. typeId is sent with every request,
 * so setTypeId has to run before the first load or 0 is sent.
 */
package com.mivilia.ylzc.fragment.news;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsDetailsActivity;
import com.mivilia.ylzc.adapter.university.LittleTipsRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.NewsListBean;

import java.util.List;

import unnamed.ClickUtils;
import unnamed.NewsListRequest;
import unnamed.NewsListView;
import unnamed.OnItemClickListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ToastUtils;

public class LittleTipsFragment extends BaseFragment implements NewsListView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.load)
    public View load;
    /**
     * pageNum is 1-based and names the page most recently requested. onNewsListLoaded rolls it
     * back by one when a later page fails.
     */
    public int pageSize = 10, pageNum = 1;
    public int typeId;
    public LittleTipsRecycleViewAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initView() {
        adapter = new LittleTipsRecycleViewAdapter();
        adapter.setAnimationEnable(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The details screen opens only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), NewsDetailsActivity.class);
                    // position indexes the fragment's own adapter data list. The id of that item
                    // is what the details screen receives, with a fixed position type of 1.
                    intent.putExtra("newsDetailsId", ((LittleTipsRecycleViewAdapter) LittleTipsFragment.this.adapter).getData().get(position).getId());
                    intent.putExtra("newsDetailsPostionType", 1);
                    startActivity(intent);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // Load-more must be switched back on here because onNewsListLoaded turns it off
                // after a short page. Without this, paging would stay stuck after a refresh.
                refreshLayout.setEnableLoadMore(true);
                loadData2();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadData2();
            }
        });

    }

    @Override
    public void loadData() {
        loadData2();
    }

    public final void loadData2() {
        NewsListRequest request = new NewsListRequest(this);
        request.loadData(userToken, typeId, pageSize, pageNum);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public void onNewsListLoaded(ResponseRowBean<List<NewsListBean>> data) {
        if (data != null) {
            switch (data.getCode()) {
                case 200:
                    // Page 1 replaces the list. Old rows are cleared first so a refresh does not
                    // append duplicates to what is already shown.
                    if (pageNum == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (data.getRows() != null && data.getRows().size() > 0) {
                        adapter.addData(data.getRows());
                    }
                    // A page shorter than pageSize marks the end. With pageSize 10, a reply of 7
                    // rows, or of no rows, turns load-more off until the next refresh.
                    if (refreshLayout != null && (data.getRows() == null || data.getRows().size() < pageSize)) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    if (adapter.getData().size() > 0) {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    // On an error the counter steps back so the next load-more asks for the same
                    // page again. For example, a failed page 3 leaves pageNum at 2. Page 1 is
                    // never taken below 1.
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(data.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }
        // This runs for every outcome, including logout and errors, so the refresh and load-more
        // indicators and the loading view are always cleared.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }
}
