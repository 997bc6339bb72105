/*
 * Shows a paged list of followed student works, projects and resources, and sends taps to detail
 * or school-news screens. initView sets up the adapter, the item and child click handlers, and the
 * refresh/load-more listener. loadData and both refresh gestures go through loadList, which asks a
 * new UniversityStudentFollowPresenter for page pageIndex of size pageSize. The answer comes back
 * in onFollowListLoaded, which tags each row with an item type, appends the rows, and switches
 * load-more and the empty view on or off. pageIndex is the shared state: the gestures set it
 * before each request, and the callback steps it back by one when a later page fails.
 */
package com.mivilia.ylzc.fragment.university;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.activity.university.ResourceDetailsActivity;
import com.mivilia.ylzc.adapter.university.UniversityStudentFollowRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.UniversityStudentFollowListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickUtils;
import unnamed.StudentFollowView;
import unnamed.OnItemChildClickListener;
import unnamed.OnItemClickListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ToastUtils;
import unnamed.UniversityStudentFollowPresenter;

//高校大学生作品项目关注
public class UniversityStudentFollowFragment extends BaseFragment implements StudentFollowView {
    /**
     * Filled in by UniversityStudentFollowFragment_ViewBinding from the inflated layout, and set
     * back to null by its unbind, so the list callback checks refreshLayout, rl_nodata and load
     * for null before touching them.
     */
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
     * Holds every row loaded so far across pages; both click listeners read the tapped row from it
     * by position.
     */
    public UniversityStudentFollowRecycleViewAdapter adapter;

    /**
     * A page with fewer rows than this is taken as the last one, and load-more is then turned off.
     */
    public int pageSize = 10;
    /**
     * Page numbers start at 1; a refresh resets to 1, and load-more raises the value before it
     * sends the request.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_university_student_follow;
    }

    @Override
    public void initView() {

        // Starts empty; rows are only added in onFollowListLoaded.
        adapter = new UniversityStudentFollowRecycleViewAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setAnimationEnable(true);
        recyclerView.setAdapter(adapter);

        /**
         * 作品列表子控件监听
         */
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                // Each handler acts only when ClickUtils.isClickable() returns true.
                if (ClickUtils.isClickable()) {
                    switch (view.getId()) {
                        //高校点击
                        case R.id.tv_school:
                            //跳转高校动态详情
                            Intent intent1 = new Intent(getContext(), NewsListActivity.class);
                            // postionType 13, together with the school code and name taken from
                            // the row's project design, opens the school's news list.
                            intent1.putExtra("postionType", 13);
                            intent1.putExtra("schoolCode", adapter.getData().get(position).getProjectDesign().getSchoolCode());
                            intent1.putExtra("schoolName", adapter.getData().get(position).getProjectDesign().getSchoolName());
                            startActivity(intent1);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        /**
         * 点击监听
         */
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                if (ClickUtils.isClickable()) {
                    // The item type was set in onFollowListLoaded: 0 for DESIGN or PROJECT, 1 for
                    // RESOURCE. Any other value matches no case, so the tap does nothing.
                    switch (adapter.getData().get(position).getItemType()) {
                        case 0:
                            //跳转作品、项目
                            Intent intent = new Intent(getContext(), ResourceDetailsActivity.class);
                            // Works and projects pass the project-design id with postionType 1,
                            // while resources pass the resource id with postionType 0.
                            intent.putExtra("resourceDetailsId", adapter.getData().get(position).getProjectDesign().getId());
                            intent.putExtra("postionType", 1);
                            startActivity(intent);
                            break;
                        case 1:
                            //跳转资源
                            Intent intent1 = new Intent(getContext(), ResourceDetailsActivity.class);
                            intent1.putExtra("resourceDetailsId", adapter.getData().get(position).getResource().getId());
                            intent1.putExtra("postionType", 0);
                            startActivity(intent1);
                            break;
                    }
                }
            }
        });


        //下拉刷新上拉加载接口回调
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and turns load-more back on, since an earlier short
                // page may have turned it off.
                pageIndex = 1;
                refreshLayout.setEnableLoadMore(true);
                loadList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, the callback
                // undoes it: a failed page 3 leaves pageIndex at 2, so the next load-more asks for
                // page 3 again.
                pageIndex = pageIndex + 1;
                loadList();
            }
        });
    }

    @Override
    public void loadData() {
        loadList();
    }

    /**
     * 请求列表数据
     */
    public final void loadList() {
        // A new presenter is made for each request with this fragment as its view, and the result
        // arrives in onFollowListLoaded.
        UniversityStudentFollowPresenter presenter = new UniversityStudentFollowPresenter(this);
        presenter.requestFollowList(userToken, pageSize, pageIndex);
    }

    /**
     * 数据请求回调
     */
    @Override
    public void onFollowListLoaded(ResponseRowBean<List<UniversityStudentFollowListBean>> responseRowBean) {
        // A null response is handled as a network failure in the else branch.
        if (null != responseRowBean) {

            switch (responseRowBean.getCode()) {
                case 200:
                    // On the first page the old rows are cleared and the adapter notified before
                    // the new rows are added, so a refresh replaces the list and does not append
                    // to it.
                    if (pageIndex == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }

                    if (responseRowBean.getRows() != null && responseRowBean.getRows().size() > 0) {
                        for (UniversityStudentFollowListBean listBean : responseRowBean.getRows()) {
                            // Rows with no publish type, or with a code other than DESIGN, PROJECT
                            // or RESOURCE, keep the item type they arrived with.
                            if (listBean.getPublishType() != null) {
                                if (listBean.getPublishType().getCode().equals("DESIGN")
                                        || listBean.getPublishType().getCode().equals("PROJECT")) {
                                    //作品、项目展示
                                    listBean.setItemType(0);
                                } else if (listBean.getPublishType().getCode().equals("RESOURCE")) {
                                    //资源展示
                                    listBean.setItemType(1);
                                }
                            }
                        }
                        // Appends all returned rows, including rows whose type was not recognised.
                        adapter.addData(responseRowBean.getRows());
                    }

                    // For example, with pageSize 10, a page of 7 rows turns load-more off. A full
                    // page of 10 keeps it on, so one more request may come back empty and only
                    // then turn it off.
                    if ((responseRowBean.getRows() == null || responseRowBean.getRows().size() < pageSize) && refreshLayout != null) {
                        refreshLayout.setEnableLoadMore(false);
                    }

                    // The empty view depends on the whole accumulated list, not on the page just
                    // received.
                    if (adapter.getData().size() > 0) {
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                    } else {
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    break;
                // Codes 401, 40001 and 40003 step the page back and then log out.
                case 401:
                case 40001:
                case 40003:
                    if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                    }
                    logout();
                    break;
                // Any other code steps the page back and shows the server's message.
                default:
                    if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                    }
                    ToastUtils.show(responseRowBean.getMsg());
                    break;
            }

        } else {
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
            }
            ToastUtils.show("网络异常");
        }

        // This runs after every branch, so the refresh and load-more animations always stop and
        // the loading view is hidden.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) {
            load.setVisibility(View.GONE);
        }
    }


}
