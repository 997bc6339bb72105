/*
 * Lists the user's reservations for one category, mixing activity reservations and venue lease
 * orders. Each row can be cancelled, paid, viewed or reviewed depending on its status code.
 * loadAppointments sends a MyAppointmentListRequest with the current paging values, and
 * onMyPlayListLoaded tags each returned row with item type 0 or 1 before adding it. Cancelling an
 * activity reservation goes through a reason dialog fed by dictList, which loadData fetches along
 * with the first page. Cancelling a lease order goes through a confirm dialog and leaseOrderId. A
 * local broadcast reloads page 1; its receiver is registered in initView and unregistered in
 * onDestroy.
 */
package com.mivilia.ylzc.fragment.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.LeaseOrderConfirmActivity;
import com.mivilia.ylzc.activity.news.LeaseOrderDetailsActivity;
import com.mivilia.ylzc.activity.news.PlayAndLeaseCommentAddActivity;
import com.mivilia.ylzc.adapter.news.MyPlayAndLeaseListRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;
import com.mivilia.ylzc.bean.mine.MyPlayAndLeaseListBean;
import com.mivilia.ylzc.bean.news.up.PlayCancelAppointmentInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConstants;
import unnamed.CancelAppointmentCallback;
import unnamed.CancelAppointmentRequest;
import unnamed.CancelPlayDialog;
import unnamed.CancelReasonsCallback;
import unnamed.CancelReasonsRequest;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog;
import unnamed.MyAppointmentListRequest;
import unnamed.MyPlayListCallback;
import unnamed.OnItemChildClickListener;
import unnamed.OnItemClickListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.SubmitCancelCallback;
import unnamed.SubmitCancelRequest;
import unnamed.ClickUtils;
import unnamed.ToastUtils;

public class MyAppintmentFragment extends BaseFragment implements MyPlayListCallback, CancelAppointmentCallback, SubmitCancelCallback, CancelReasonsCallback {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.load)
    public View load;
    /**
     * pageNum is 1-based. Load-more increments it, and a failed list load rolls it back.
     */
    public int pageSize = 10, pageNum = 1;
    public String category;
    /**
     * Set whenever the delete button is tapped on a row whose lease status is non-null.
     * cancelAppointment sends whatever value is held here when the confirm dialog fires.
     */
    public String leaseOrderId;

    public MyPlayAndLeaseListRecycleViewAdapter adapter;

    public MyOnRefreshMyAppintmentListBroadcastReceiver refreshReceiver;

    public CancelPlayDialog cancelDialog;
    /**
     * One instance is shared by all cancellations. showCancelDialog overwrites its id and
     * submitCancel overwrites its reason before each submit.
     */
    public PlayCancelAppointmentInfo cancelInfo;
    /**
     * Holds the cancel reasons from onCancelReasonsLoaded. While it is null or empty,
     * showCancelDialog fetches reasons instead of opening.
     */
    public List<DictListByTypeBean> dictList;
    public LoadingDialog progressDialog;

    /**
     * Built the first time it is needed and then reused; only its message changes from row to row.
     */
    public ConfirmDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public void initView() {
        progressDialog = new LoadingDialog(getContext());

        // The receiver is registered on the activity's LocalBroadcastManager. onDestroy
        // unregisters the same instance through the same manager.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ApiConstants.REFRESH_MY_APPOINTMENT_LIST_ACTION);
        refreshReceiver = new MyOnRefreshMyAppintmentListBroadcastReceiver();
        localBroadcastManager.registerReceiver(refreshReceiver, intentFilter);

        adapter = new MyPlayAndLeaseListRecycleViewAdapter(new ArrayList<>());
        adapter.setAnimationEnable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the row itself only runs the isFastClick check. All navigation and
                // cancellation is wired to child views below.
                ClickUtils.isFastClick();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                if (ClickUtils.isFastClick()) {
                    Intent intent;
                    switch (view.getId()) {
                        case R.id.item_my_my_play_list_tv_DeleteOrder:
                            // A null lease status ignores the tap. Only AWAIT_PAY and AWAIT_USE
                            // orders open the confirm dialog, but the id is stored for any
                            // non-null status.
                            if (adapter.getData().get(position).getVenueLeasingOrder().getStatus() != null) {
                                leaseOrderId = adapter.getData().get(position).getVenueLeasingOrder().getId();
                                if (adapter.getData().get(position).getVenueLeasingOrder().getStatus().getCode().equals("AWAIT_PAY") ||
                                        adapter.getData().get(position).getVenueLeasingOrder().getStatus().getCode().equals("AWAIT_USE")) {
                                    if (confirmDialog == null) {
                                        // The dialog is created once, so its onConfirm calls
                                        // cancelAppointment, which reads leaseOrderId at confirm
                                        // time rather than a value captured here.
                                        confirmDialog = new ConfirmDialog(getContext(), "当前租赁订单", 1) {
                                            @Override
                                            public void onCancel() {
                                                this.dismiss();
                                            }

                                            @Override
                                            public void onConfirm() {
                                                cancelAppointment();
                                            }
                                        };
                                    }
                                    confirmDialog.setMessage("是否取消'" + adapter.getData().get(position).getVenueLeasingOrder().getVenueLeasingTitle() + "'当前租赁订单?");
                                    confirmDialog.show();
                                }
                            }
                            break;
                        case R.id.item_my_my_play_list_tv_State:
                            // Item type 0 marks an activity reservation and 1 a lease order, as
                            // set in onMyPlayListLoaded. The state button does something different
                            // for each.
                            if (adapter.getData().get(position).getItemType() == 0) {
                                if (adapter.getData().get(position).getActivityReservation().getStatus() != null) {
                                    if (adapter.getData().get(position).getActivityReservation().getStatus().getCode().equals("RESERVED")) {//预约中的取消预约
                                        // This tap may not open the dialog if the cancel reasons
                                        // have not loaded yet; see showCancelDialog.
                                        showCancelDialog(adapter.getData().get(position).getActivityReservation().getId());
                                    } else if (adapter.getData().get(position).getActivityReservation().getStatus().getCode().equals("SUCCEE") &&//预约完成的评论
                                            !adapter.getData().get(position).getActivityReservation().isEvaluateStatus()) {
                                        intent = new Intent(getContext(), PlayAndLeaseCommentAddActivity.class);
                                        intent.putExtra("playAndLeaseId", adapter.getData().get(position).getActivityReservation().getId());
                                        // Activity reservations pass 0 as playAndLeasePostionType,
                                        // while lease orders pass 1 further below.
                                        intent.putExtra("playAndLeasePostionType", 0);
                                        startActivity(intent);
                                    }
                                }
                            } else {
                                if (adapter.getData().get(position).getVenueLeasingOrder().getStatus() != null) {
                                    if (adapter.getData().get(position).getVenueLeasingOrder().getStatus().getCode().equals("AWAIT_PAY")) {//待付款的确定付款进行支付
                                        intent = new Intent(getContext(), LeaseOrderConfirmActivity.class);
                                        // The whole lease order is serialised to JSON with the
                                        // inherited gson and sent with postionType 2, not just its
                                        // id.
                                        intent.putExtra("venueLeasingOrderBeanStr", gson.toJson(adapter.getData().get(position).getVenueLeasingOrder()));
                                        intent.putExtra("postionType", 2);
                                        startActivity(intent);
                                    } else if (adapter.getData().get(position).getVenueLeasingOrder().getStatus().getCode().equals("AWAIT_USE")) {//待使用的查看详情
                                        intent = new Intent(getContext(), LeaseOrderDetailsActivity.class);
                                        intent.putExtra("leaseOrderId", adapter.getData().get(position).getVenueLeasingOrder().getId());
                                        startActivity(intent);
                                    } else if (adapter.getData().get(position).getVenueLeasingOrder().getStatus().getCode().equals("SUCCEE") &&//订单完成且未评论的进行评论
                                            !adapter.getData().get(position).getVenueLeasingOrder().isEvaluateStatus()) {
                                        intent = new Intent(getContext(), PlayAndLeaseCommentAddActivity.class);
                                        intent.putExtra("playAndLeaseId", adapter.getData().get(position).getVenueLeasingOrder().getId());
                                        intent.putExtra("playAndLeasePostionType", 1);
                                        startActivity(intent);
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // Load-more is re-enabled because onMyPlayListLoaded turns it off after a short
                // page.
                refreshLayout.setEnableLoadMore(true);
                loadAppointments();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadAppointments();
            }
        });
    }

    @Override
    public void loadData() {
        // Starts both the first-page list request and the cancel-reason request, so reasons are
        // usually present before a cancel tap.
        loadAppointments();
        loadCancelReasons();
    }

    public final void loadAppointments() {
        MyAppointmentListRequest request = new MyAppointmentListRequest(this);
        request.request(userToken, category, pageSize, pageNum);
    }

    @Override
    public void onCancelReasonsLoaded(ResponseBean<List<DictListByTypeBean>> data) {
        if (data != null) {
            switch (data.getCode()) {
                case 200:
                    // Pre-selects the first reason so the dialog opens with a default choice. A
                    // null or empty list is stored as it is, and showCancelDialog then fetches
                    // again.
                    if (data.getData() != null && data.getData().size() > 0) {
                        data.getData().get(0).setChose(true);
                    }
                    dictList = data.getData();
                    break;
                // Only 40001 logs out here, while the list handler also logs out on 401 and 40003.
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

    }

    @Override
    public void onMyPlayListLoaded(ResponseRowBean<List<MyPlayAndLeaseListBean>> data) {
        if (data != null) {
            switch (data.getCode()) {
                case 200:
                    // Page 1 replaces the list so that refreshes and broadcasts do not append
                    // duplicates.
                    if (pageNum == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (data.getRows() != null && data.getRows().size() > 0) {
                        for (MyPlayAndLeaseListBean bean : data.getRows()){
                            // Rows whose reservationType code is ACTIVITY become type 0. All
                            // others, including a null reservationType, become type 1 and are
                            // handled as lease orders by the click handler.
                            if(bean.getReservationType() != null && bean.getReservationType().getCode().equals("ACTIVITY")){
                                bean.setItemType(0);
                            }else{
                                bean.setItemType(1);
                            }
                        }
                        adapter.addData(data.getRows());
                    }
                    // A short page ends paging. With pageSize 10, a reply of 4 rows turns
                    // load-more off until the next refresh.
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
                    // Rolls the page back so the next load-more retries it. For example, a failed
                    // page 2 sets pageNum back to 1.
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(data.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }
        // Runs for every outcome, so the indicators and the loading view stop after success,
        // logout or failure.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onAppointmentResult(ResponseBean data) {
        if (data != null) {
            switch (data.getCode()) {
                case 200:
                    // On success this closes the reason dialog and asks refreshLayout to refresh
                    // so the row's new status is loaded.
                    if (cancelDialog != null) cancelDialog.dismiss();
                    ToastUtils.show("取消成功");
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    break;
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
        // The loading and confirm dialogs are both dismissed whatever the outcome.
        if (progressDialog != null) progressDialog.dismiss();
        if (confirmDialog != null) confirmDialog.dismiss();
    }

    //显示取消预约原因选择框，原因未加载时先加载
    public final void showCancelDialog(String id) {
        // Without reasons the dialog does not open. Reasons are requested, and the user has to tap
        // again once onCancelReasonsLoaded has stored them.
        if (dictList == null || dictList.size() < 1) {
            loadCancelReasons();
            return;
        }
        if (cancelInfo == null) {
            cancelInfo = new PlayCancelAppointmentInfo();
        }
        if (cancelDialog == null) {
            // Built once. Its selection callback passes the chosen value on to submitCancel.
            cancelDialog = new CancelPlayDialog(getContext()) {
                @Override
                public void onItemSelected(String value) {
                    submitCancel(value);
                }
            };
        }
        // The id is set on every call, so the shared cancelInfo always names the reservation
        // tapped last.
        cancelInfo.setId(id);
        cancelDialog.setItems(dictList);
        cancelDialog.show();
    }

    public final void loadCancelReasons() {
        new CancelReasonsRequest(this).request(userToken, ApiConstants.CANCEL_REASON_DICT_TYPE);
    }

    public final void submitCancel(String value) {
        // Relies on cancelInfo already existing. showCancelDialog creates it before the dialog
        // that calls this method exists.
        progressDialog.show();
        cancelInfo.setCancelReason(value);
        SubmitCancelRequest request = new SubmitCancelRequest(this);
        request.request(userToken, cancelInfo, 1, null);
    }

    // 取消场地租赁订单
    public final void cancelAppointment() {
        // Sends the leaseOrderId stored by the last delete tap.
        progressDialog.show();
        new CancelAppointmentRequest(this).request(userToken, leaseOrderId);
    }

    @Override
    public void onCancelLeaseOrderResult(ResponseBean data) {
        if (data != null) {
            switch (data.getCode()) {
                case 200:
                    // Success closes the confirm dialog and refreshes the list. On other outcomes
                    // only the loading dialog is dismissed, so the confirm dialog stays open.
                    if (confirmDialog != null) confirmDialog.dismiss();
                    ToastUtils.show("取消成功");
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    break;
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
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when initView never ran. Clearing the field prevents
        // a second unregister.
        if (refreshReceiver != null) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            localBroadcastManager.unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    /**
     * This is an inner, non-static class so it can reset the fragment's pageNum and call
     * loadAppointments directly.
     */
    public class MyOnRefreshMyAppintmentListBroadcastReceiver extends BroadcastReceiver {

        public MyOnRefreshMyAppintmentListBroadcastReceiver() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Does what onRefresh does without the pull gesture: it goes back to page 1 and
            // re-enables load-more.
            pageNum = 1;
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(true);
            }
            loadAppointments();
        }
    }
}
