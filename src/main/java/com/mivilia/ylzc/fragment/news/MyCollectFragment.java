/*
 * Shows the signed-in user's collected items as a paged list with pull-to-refresh and load-more.
 * loadData and the refresh callbacks send a MyCollectRequest with the token, keyword, filter type,
 * page size and page number. The result comes back through showCollectList, which tags each row
 * with an item type taken from its type code, fills the adapter and sets the load-more switch, the
 * empty view and the spinners. Item taps use that item type to choose a detail screen. Project and
 * resource screens are started through resultLauncher, and when one returns RESULT_OK the list
 * refreshes itself.
 */
package com.mivilia.ylzc.fragment.news;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsDetailsActivity;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.activity.shop.ShopGoodiesRecommendCircleChooseActivity;
import com.mivilia.ylzc.activity.university.ResourceDetailsActivity;
import com.mivilia.ylzc.adapter.university.MyCollectListRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.MyCollectListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.ClickUtils;
import unnamed.ItemChildClickListener;
import unnamed.ItemClickListener;
import unnamed.MyCollectRequest;
import unnamed.MyCollectView;
import unnamed.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.ToastUtils;

public class MyCollectFragment extends BaseFragment implements MyCollectView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id. refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.load)
    public View load;


    public MyCollectListRecycleViewAdapter adapter;

    /**
     * Used both as the request size and as the end-of-list test: a page with fewer rows than this
     * is treated as the last one.
     */
    public int pageSize = 10;
    /**
     * Starts at 1. A refresh resets it, a load-more raises it before the request, and a failed
     * later page lowers it again.
     */
    public int pageNum = 1;
    /**
     * keyword and filterType are sent unchanged with every request, so the setters only affect the
     * next load. Both stay null until a setter is called.
     */
    public String filterType;
    public String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_recycleview;
    }

    @Override
    public void initView() {
        // Only the two resource detail routes use this launcher, so only they can cause an
        // automatic reload when they return.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    onActivityResult(result);
                }
        );

        adapter = new MyCollectListRecycleViewAdapter(new ArrayList<>());
        adapter.setAnimationEnable(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The handler acts only when ClickUtils.isFastClick() returns true; on any other
                // click it does nothing.
                if(ClickUtils.isFastClick()) {
                    switch (view.getId()) {
                        case R.id.school:
                            Intent intent = new Intent(getContext(), NewsListActivity.class);
                            intent.putExtra("postionType", 13);
                            intent.putExtra("schoolCode", ((MyCollectListBean) adapter.getData().get(position)).getProjectDesign().getSchoolCode());
                            intent.putExtra("schoolName", ((MyCollectListBean) adapter.getData().get(position)).getProjectDesign().getSchoolName());
                            startActivity(intent);
                            break;
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(ClickUtils.isFastClick()) {
                    // itemType is assigned in showCollectList: 0 for DESIGN or PROJECT, 1 for
                    // RESOURCE, 2 for INFORMATION and 4 for GOODS. A value with no case here makes
                    // the tap do nothing.
                    switch (((MyCollectListBean) adapter.getData().get(position)).getItemType()) {
                        case 0:
                            if(((MyCollectListBean) adapter.getData().get(position)).getProjectDesign() == null){
                                ToastUtils.show("项目设计为空");
                                return;
                            }
                            Intent forwardIntent = new Intent(getContext(), ResourceDetailsActivity.class);
                            forwardIntent.putExtra("resourceDetailsId", ((MyCollectListBean) adapter.getData().get(position)).getProjectDesign().getId());
                            // Both item types open ResourceDetailsActivity with the same id extra.
                            // postionType is 1 here and 0 for a plain resource, and that value is
                            // the only difference between the two.
                            forwardIntent.putExtra("postionType", 1);
                            // Launched through resultLauncher so that a RESULT_OK return refreshes
                            // the list. Information and goods use startActivity and never trigger
                            // a reload.
                            resultLauncher.launch(forwardIntent);
                            break;
                        case 1:
                            if(((MyCollectListBean) adapter.getData().get(position)).getResource() == null){
                                ToastUtils.show("资源内容为空");
                                return;
                            }
                            Intent intent = new Intent(getContext(), ResourceDetailsActivity.class);
                            intent.putExtra("resourceDetailsId", ((MyCollectListBean) adapter.getData().get(position)).getResource().getId());
                            intent.putExtra("postionType", 0);
                            resultLauncher.launch(intent);
                            break;
                        case 2:
                            if(((MyCollectListBean) adapter.getData().get(position)).getInformation() == null){
                                ToastUtils.show("资讯内容为空");
                                return;
                            }
                            Intent goodiesIntent = new Intent(getContext(), NewsDetailsActivity.class);
                            goodiesIntent.putExtra("newsDetailsId", ((MyCollectListBean) adapter.getData().get(position)).getInformation().getId());
                            startActivity(goodiesIntent);
                            break;
                        case 4:
                            if(((MyCollectListBean) adapter.getData().get(position)).getProduct() == null){
                                ToastUtils.show("商品内容为空");
                                return;
                            }
                            // Goods open a web page. The product id is appended to this path, and
                            // jumpToWebPage puts the base URL in front of it.
                            jumpToWebPage("/pages/detail/detail?id=" + ((MyCollectListBean) adapter.getData().get(position)).getProduct().getId());
                            break;
                    }
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Returns to page 1 and turns load-more back on, because a short earlier page may
                // have switched it off.
                pageNum = 1;
                refreshLayout.setEnableLoadMore(true);
                loadData3();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request. showCollectList lowers it again if
                // the request fails.
                pageNum++;
                loadData3();
            }
        });

    }

    @Override
    public void showCollectList(ResponseRowBean<List<MyCollectListBean>> data) {
        if(data != null) {
            switch (data.getCode()) {
                case 200:
                    // Page 1 replaces the list, and any later page is appended to it.
                    if(pageNum == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (data.getRows() != null && data.getRows().size() > 0) {

                        for(MyCollectListBean itemdata : data.getRows()){
                            // Rows with a null type get no itemType here. The type codes are
                            // compared with equals on getCode(), so they must match case exactly.
                            if(itemdata.getType() != null) {
                                if (itemdata.getType().getCode().equals("DESIGN") || itemdata.getType().getCode().equals("PROJECT"))
                                    itemdata.setItemType(0);
                                else if (itemdata.getType().getCode().equals("RESOURCE")) {
                                    itemdata.setItemType(1);
                                } else if (itemdata.getType().getCode().equals("INFORMATION")) {
                                    itemdata.setItemType(2);
                                } else if (itemdata.getType().getCode().equals("GOODS")) {
                                    itemdata.setItemType(4);
                                }
                            }
                        }

                        adapter.addData(data.getRows());
                    }
                    // Example with pageSize 10: 7 rows ends paging. Exactly 10 rows leaves
                    // load-more on, and the next page, if it is empty, turns it off.
                    if (refreshLayout != null && (data.getRows() == null || data.getRows().size() < pageSize)) {
                        refreshLayout.setEnableLoadMore(false);
                    }

                    // The empty view depends on the whole adapter list, not on this page, so an
                    // empty later page still keeps earlier rows visible.
                    if (adapter.getData().size() > 0 && rl_nodata != null) {
                        rl_nodata.setVisibility(View.GONE);
                    }
                    else if (rl_nodata != null) {
                        rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                // Each of these three codes ends the session through logout and leaves the list
                // unchanged.
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    // Rolls back so the next load-more asks for the same page again. For example,
                    // if page 3 fails, pageNum returns to 2 and the next load-more requests 3. On
                    // page 1 it stays at 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(data.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.show("网络异常");
        }
        // Both finish calls run whichever gesture started the request. The loading view is hidden
        // on every outcome, including logout and network failure.
        if(refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if(load != null) {
            load.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        loadData3();
    }

    public final void loadData3() {
        // A new request object is made for each load, with this fragment as its callback, so the
        // result arrives in showCollectList. userToken comes from BaseFragment.
        MyCollectRequest reqPresenter = new MyCollectRequest(this);
        reqPresenter.loadData(userToken, keyword, filterType, pageSize, pageNum);

    }

    public final void jumpToWebPage(String webUrl) {
        Intent intent2 = new Intent(getContext(), ShopGoodiesRecommendCircleChooseActivity.class);
        intent2.putExtra("shopToken", "responseBean.getData()");
        intent2.putExtra("activityType", 2);
        // The base URL and the path are joined as they are, for example ApiConfig.webUrl +
        // "/pages/detail/detail?id=" + id.
        intent2.putExtra("webUrlStr", ApiConfig.webUrl + webUrl);
        startActivity(intent2);
    }

    private void onActivityResult(ActivityResult result) {
        // Only RESULT_OK reloads the list. A cancel or back press leaves the current rows and page
        // number as they are.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // 在这里处理活动返回的结果
            refreshLayout.autoRefresh();
        }
    }

    public ActivityResultLauncher<Intent> resultLauncher;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

}
