/*
 * Shows a paged list of follow relationships for the current user, using the same refresh and
 * load-more flow as the collect list. listMode is sent with every list request, and it also sets
 * the empty-state text. Tapping a row opens that person's details. The follow button stores the
 * tapped row in selectedPosition and selectedBean and sends either a follow (10) or an unfollow
 * (11). An unfollow first goes through a confirm dialog. onFollowResult then rewrites the stored
 * row's follow code in place and redraws, with no refetch. setListMode must be called before
 * initView and loadData.
 */
package com.mivilia.ylzc.fragment.news;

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
import com.mivilia.ylzc.activity.user.PersonDetailsActivity;
import com.mivilia.ylzc.adapter.user.MyFollowListRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.user.MyFollowListBean;

import java.util.List;

import unnamed.ClickUtils;
import unnamed.ConfirmDialog;
import unnamed.FollowListRequest;
import unnamed.FollowListView;
import unnamed.FollowResultView;
import unnamed.ItemChildClickListener;
import unnamed.ItemClickListener;
import unnamed.LoadingDialog;
import unnamed.NewsPresenterView;
import unnamed.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class MyFollowFragment extends BaseFragment implements FollowListView, FollowResultView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id. refreshLayout)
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
     * Created on the first unfollow and kept for later ones. Only its message is updated on each
     * reuse.
     */
    public ConfirmDialog followDialog;
    public MyFollowListRecycleViewAdapter adapter;
    public int pageSize = 10;
    public int pageNum = 1;

    public String currentUserId;

    /**
     * In mode 0 the empty view shows nofans_note, and in any other mode it shows nofooter_note. In
     * mode 1 a successful follow marks the row MUTUAL; in other modes it marks it FOLLOW.
     */
    public int listMode;
    /**
     * selectedPosition and selectedBean are set by the follow button and read in onFollowResult,
     * so they carry the tapped row across the request.
     */
    public int selectedPosition;
    public MyFollowListBean selectedBean;

    public LoadingDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_recycleview;
    }

    @Override
    public void initView() {
        progressDialog = new LoadingDialog(getContext());

        // Read once here, so every page request uses the user who was signed in when the view was
        // built.
        currentUserId = userDetail.getId();

        iv_nodatapic.setImageResource(R.mipmap.icon_nofans);
        if( listMode == 0) {
            tv_nodatapic.setText(getString(R.string.nofans_note));
        }
        else {
            tv_nodatapic.setText(getString(R.string.nofooter_note));
        }

        adapter = new MyFollowListRecycleViewAdapter();
        adapter.setAnimationEnable(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(ClickUtils.isFastClick()) {
                    // Passes null when the row has no user info, and openPersonDetails then shows
                    // a toast instead of opening a screen.
                    openPersonDetails(((MyFollowListBean) adapter.getData().get(position)).getUserInfo() != null ? ((MyFollowListBean) adapter.getData().get(position)).getUserInfo().getId() : null);
                }
            }
        });

        adapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(ClickUtils.isFastClick()) {
                    switch (view.getId()) {
                        case R.id.txt_follow_action:
                            selectedPosition = position;
                            selectedBean = (MyFollowListBean)adapter.getData().get(position);
                            // NOT_FOLLOW and FANS send 10, and FOLLOW and MUTUAL send 11. Any
                            // other code sends nothing and leaves the selection set.
                            if(selectedBean.getFollowType().getCode().equals("NOT_FOLLOW"))
                                sendFollowRequest(10);
                            else if(selectedBean.getFollowType().getCode().equals("FOLLOW"))
                                sendFollowRequest(11);
                            else if(selectedBean.getFollowType().getCode().equals("FANS"))
                                sendFollowRequest(10);
                            else if(selectedBean.getFollowType().getCode().equals("MUTUAL"))
                                sendFollowRequest(11);
                            break;
                    }
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                refreshLayout.setEnableLoadMore(true);
                loadFollowList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadFollowList();
            }
        });

    }

    @Override
    public void loadData() {
        loadFollowList();
    }

    public final void sendFollowRequest(int type) {
        NewsPresenterView followPresenter = new NewsPresenterView(this);
        // An unfollow needs confirmation, and a follow is sent at once.
        if(type == 11){
            // The confirm message includes the user's nickname, so a row without user info stops
            // here with a toast.
            if(selectedBean.getUserInfo() == null){
                ToastUtils.show("用户信息为空，请联系开发者！");
                return;
            }
            if(followDialog == null){
                // The dialog keeps the presenter and type of the call that created it. This branch
                // only runs for type 11 and that presenter reports back to this fragment, so reuse
                // still sends an unfollow for whatever selectedBean is when the user confirms.
                followDialog = new ConfirmDialog(getContext(), getString(R.string.userdetails_removefollow_notice1) + selectedBean.getUserInfo().getNickname() + getString(R.string.userdetails_removefollow_notice2), 1) {
                        @Override
                        public void onConfirm() {
                            dismiss();
                            progressDialog.show();
                            followPresenter.loadData(userToken, selectedBean.getUserId(), type);
                        }

                        @Override
                        public void onCancel() {
                            dismiss();
                        }
                };
            }
            // Set on every call because the dialog is reused and its first text names the first
            // user.
            followDialog.setMessage(getString(R.string.userdetails_removefollow_notice1) + selectedBean.getUserInfo().getNickname() + getString(R.string.userdetails_removefollow_notice2));
            followDialog.show();
        }
        else{
            // The progress dialog stays up until onFollowResult dismisses it.
            progressDialog.show();
            followPresenter.loadData(userToken, selectedBean.getUserId(), type);
        }
    }

    @Override
    public void onFollowListLoaded(ResponseRowBean<List<MyFollowListBean>> data) {
        if(data != null) {
            switch (data.getCode()) {
                case 200:
                    // Page 1 replaces the rows, and later pages are appended. The empty view below
                    // depends on the whole list.
                    if(pageNum == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (data.getRows() != null && data.getRows().size() > 0) {
                        adapter.addData(data.getRows());
                    }
                    // With pageSize 10, a page of 4 rows or an empty page turns load-more off. The
                    // next refresh turns it back on.
                    if (refreshLayout != null && (data.getRows() == null || data.getRows().size() < pageSize)) {
                        refreshLayout.setEnableLoadMore(false);
                    }

                    if (adapter.getData().size() > 0 && rl_nodata != null) {
                        rl_nodata.setVisibility(View.GONE);
                    }
                    else if (rl_nodata != null) {
                        rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    // Rolls back a failed later page so that load-more retries the same page
                    // number.
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(data.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }
        if(refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if(load != null) {
            load.setVisibility(View.GONE);
        }
    }

    public final void loadFollowList() {
        FollowListRequest reqPresenter = new FollowListRequest(this);
            // Sends the mode, the stored user id and the paging values; the result arrives in
            // onFollowListLoaded.
            reqPresenter.loadData(userToken, listMode, currentUserId, pageSize, pageNum);
    }

    @Override
    public void onFollowResult(ResponseBean data) {
        if(data != null) {
            switch (data.getCode()) {
                case 200:
                    // The row's current code decides its new one: NOT_FOLLOW or FANS becomes
                    // MUTUAL in mode 1 and FOLLOW otherwise, and FOLLOW or MUTUAL becomes
                    // NOT_FOLLOW.
                    if(selectedBean.getFollowType().getCode().equals("NOT_FOLLOW")) {
                        if (listMode == 1)
                            adapter.getData().get(selectedPosition).getFollowType().setCode("MUTUAL");
                        else
                            adapter.getData().get(selectedPosition).getFollowType().setCode("FOLLOW");
                    }
                    else if(selectedBean.getFollowType().getCode().equals("FOLLOW")) {
                        adapter.getData().get(selectedPosition).getFollowType().setCode("NOT_FOLLOW");
                    }
                    else if(selectedBean.getFollowType().getCode().equals("FANS")) {
                        if (listMode == 1)
                            adapter.getData().get(selectedPosition).getFollowType().setCode("MUTUAL");
                        else
                            adapter.getData().get(selectedPosition).getFollowType().setCode("FOLLOW");
                    }
                    else if(selectedBean.getFollowType().getCode().equals("MUTUAL")) {
                        adapter.getData().get(selectedPosition).getFollowType().setCode("NOT_FOLLOW");
                    }
                    // Redraws all rows so that the changed button label shows.
                    adapter.notifyDataSetChanged();
                    break;
                // Only 40001 logs out here. A 401 or 40003 falls to the toast, whereas
                // onFollowListLoaded logs out on all three.
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(data.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // Dismissed on every outcome, including network failure and logout.
        if(progressDialog != null)
            progressDialog.dismiss();
    }

    public final void openPersonDetails(String personId) {
        // An empty or null id shows the network_error string, and no screen opens.
        if(!StringUtils.isEmpty(personId)) {
            Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
            intent.putExtra("personDetailsId", personId);
            startActivity(intent);
        }else {
            ToastUtils.show(getString(R.string.network_error));
        }
    }

    /**
     * Must be called before initView and loadData, since both read listMode.
     */
    public void setListMode(int mode){
        listMode = mode;
    }

}
