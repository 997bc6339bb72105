/*
 * Shows the current user's published items as a paged list with pull-to-refresh and load-more.
 * loadData calls requestList, which passes the token, region, keyword, pageSize and page to a new
 * presenter. The presenter's result comes back through onDataLoaded, which tags each row with a
 * view type, fills the adapter created in initView, and stops the refresh indicators. The page
 * field is shared state: onRefresh resets it to 1, onLoadMore raises it, and a failed load lowers
 * it again. Tapping a row opens a detail screen, and an OK result from that screen refreshes the
 * list.
 */
package com.mivilia.ylzc.fragment.news;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.activity.university.ResourceDetailsActivity;
import com.mivilia.ylzc.adapter.university.MySendListRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.MySendListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickUtils;
import unnamed.MySendListPresenter;
import unnamed.MySendListView;
import unnamed.OnItemChildClickListener;
import unnamed.OnItemClickListener;
import unnamed.OnRefreshLoadMoreListener;
import unnamed.RefreshLayout;
import unnamed.StringUtils;
import unnamed.ToastUtils;

// 我的发布列表（设计、项目、资源）
public class MySendFragment extends BaseFragment implements MySendListView {

    /**
     * Rows requested per page; a response with fewer rows than this is treated as the last page.
     */
    public int pageSize = 10;
    /**
     * Page number sent with each request, starting at 1; page 1 replaces the list instead of
     * appending to it.
     */
    public int page = 1;
    /**
     * Search filter sent with each request. It also picks the empty-state text in initView, so it
     * must be set through setKeyword before initView runs for that text to match.
     */
    public String keyword;
    public String region;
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
    /**
     * Created in initView; it opens the detail screens and sends their results to
     * onActivityResult.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    public MySendListRecycleViewAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_projectresearchresultlist;
    }

    @Override
    public void loadData() {
        requestList();
    }

    /**
     * A new presenter is built for each request, and its result is delivered to onDataLoaded.
     */
    public final void requestList() {
        new MySendListPresenter(this).getMySendList(userToken, region, keyword, pageSize, page);
    }

    @Override
    public void onDataLoaded(ResponseRowBean<List<MySendListBean>> response) {
        if (null != response) {
            switch (response.getCode()) {
                case 200:
                    // Old rows are cleared only on page 1, so a refresh replaces the list while
                    // later pages are appended.
                    if (page == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (null != response.getRows() &&response.getRows().size()>0){
                        for (MySendListBean bean:response.getRows()){
                            if (null!=bean.getPublishType()){
                                // Maps the publish type code to the adapter's view type: DESIGN
                                // and PROJECT become 0, and RESOURCE becomes 1. Any other code, or
                                // a null publish type, leaves the item type unchanged.
                                if (bean.getPublishType().getCode().equals("DESIGN")||bean.getPublishType().getCode().equals("PROJECT")){
                                    bean.setItemType(0);
                                }else if (bean.getPublishType().getCode().equals("RESOURCE")){
                                    bean.setItemType(1);
                                }
                            }
                        }
                        adapter.addData(response.getRows());
                    }
                    // Load-more is turned off when the page comes back short or empty. For
                    // example, 7 rows with pageSize 10 ends paging. onRefresh turns load-more back
                    // on.
                    if ((null == response.getRows() || response.getRows().size() < pageSize) && null != refreshLayout) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    // Whether the empty-state view shows depends on the whole adapter list, not
                    // just this page.
                    if (adapter.getData().size() > 0) {
                        if (null != rl_nodata)
                            rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (null != rl_nodata)
                            rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                // These codes are handled as an ended session and lead to logout.
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    // Undoes the page++ from onLoadMore so the next load-more asks for the same
                    // page again. Page 1 is never lowered.
                    if (page > 1) page--;
                    ToastUtils.show(response.getMsg());
                    break;
            }
        } else {
            if (page > 1) page--;
            ToastUtils.show("网络异常");
        }
        // Runs for every outcome, including a null response, so both the refresh and load-more
        // indicators always stop.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (null != load) {
            load.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);
        iv_nodatapic.setImageResource(R.mipmap.icon_default_nodata);
        // An empty keyword gives the plain no-data text; a set keyword gives the no-search-results
        // text.
        if (StringUtils.isEmpty(keyword)) {
            tv_nodatapic.setText(getString(R.string.no_data));
        } else {
            tv_nodatapic.setText(getString(R.string.no_data_search));
        }

        adapter = new MySendListRecycleViewAdapter(new ArrayList<>());
        adapter.setAnimationEnable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (ClickUtils.isNotFastClick()) {
                    // Only the school child view is handled. It opens a news list for the row's
                    // project-design school with postionType 13.
                    if (view.getId() == R.id.school) {
                        Intent intent = new Intent(getContext(), NewsListActivity.class);
                        intent.putExtra("postionType", 13);
                        intent.putExtra("schoolCode", MySendFragment.this.adapter.getData().get(position).getProjectDesign().getSchoolCode());
                        intent.putExtra("schoolName", MySendFragment.this.adapter.getData().get(position).getProjectDesign().getSchoolName());
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickUtils.isNotFastClick()) {
                    // The item type set in onDataLoaded decides what is sent. Type 0 sends the
                    // project-design id with postionType 1, and type 1 sends the resource id with
                    // postionType 0. Any other type does nothing.
                    switch (MySendFragment.this.adapter.getData().get(position).getItemType()){
                        case 0:
                            Intent intent=new Intent(getContext(),ResourceDetailsActivity.class);
                            intent.putExtra("resourceDetailsId",MySendFragment.this.adapter.getData().get(position).getProjectDesign().getId());
                            intent.putExtra("postionType",1);
                            resultLauncher.launch(intent);
                            break;
                        case 1:
                            Intent intent2=new Intent(getContext(),ResourceDetailsActivity.class);
                            intent2.putExtra("resourceDetailsId",MySendFragment.this.adapter.getData().get(position).getResource().getId());
                            intent2.putExtra("postionType",0);
                            resultLauncher.launch(intent2);
                            break;
                    }

                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.setEnableLoadMore(true);
                requestList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is made, and onDataLoaded lowers it again
                // if the load fails.
                page++;
                requestList();
            }

        });
    }

    /**
     * A detail screen that finishes with RESULT_OK makes the refresh layout refresh on its own.
     * Any other result code leaves the list as it is.
     */
    private void onActivityResult(ActivityResult result) {
        if(result.getResultCode()== Activity.RESULT_OK){
            refreshLayout.autoRefresh();
        }
    }

    /**
     * The value is only stored here; it takes effect on the next requestList call.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRegion(String region) {
        this.region = region;
    }

}
