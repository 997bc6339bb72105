/*
 * Shows one venue lease order and lets the user phone the venue or cancel the order. initView
 * reads the order id from the launching Intent and calls loadDetails, whose request answers
 * through onLeaseOrderDetailsLoaded. That callback stores the order in leaseOrderBean and fills
 * the header views and the info list. The phone icon and the cancel button both read
 * leaseOrderBean, so they rely on a successful load. Confirming a cancel calls cancelLeaseOrder; a
 * successful onCancelLeaseOrderResult reloads the details and sends a local
 * ACTION_LEASE_ORDER_CHANGED broadcast.
 */
package com.mivilia.ylzc.activity.news;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.news.LeaseOrderDetailsInfoRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.LeaseOrderDetailsBean;
import com.mivilia.ylzc.bean.news.up.LeaseOrderDetailsInfo;

import unnamed.ApiConstants;
import unnamed.CancelLeaseOrderCallback;
import unnamed.CancelLeaseOrderRequest;
import unnamed.ClickUtils;
import unnamed.ConfirmDialog;
import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.LeaseOrderDetailsCallback;
import unnamed.LeaseOrderDetailsRequest;
import unnamed.LoadingDialog;
import unnamed.PhoneDialog;
import unnamed.QrCodeUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/*
* 场地租赁订单详情
* */
public class LeaseOrderDetailsActivity extends BaseActivity implements LeaseOrderDetailsCallback, CancelLeaseOrderCallback {
    @BindView(R.id.lease_orderImageView)
    public ImageView lease_orderImageView;// 场地封面
    @BindView(R.id.lease_orderQrcode)
    public ImageView lease_orderQrcode;// 订单二维码
    @BindView(R.id.lease_orderTitle)
    public TextView lease_orderTitle; // 场地标题
    @BindView(R.id.lease_orderTime)
    public TextView lease_orderTime; // 租用时间：
    @BindView(R.id.lease_orderDepositPrice)
    public TextView lease_orderDepositPrice; // 押金：
    @BindView(R.id.lease_orderPrice)
    public TextView lease_orderPrice; // 价格：
    @BindView(R.id.lease_orderType)
    public TextView lease_orderType; // 订单状态
    @BindView(R.id.lease_orderCancel)
    public TextView lease_orderCancel; // 取消订单

    @BindView(R.id.lease_orderInfoRecycleView)
    public RecyclerView lease_orderInfoRecycleView;
    /**
     * Label/value rows shown under the header; they are rebuilt from scratch on each successful
     * load.
     */
    public LeaseOrderDetailsInfoRecycleViewAdapter infoAdapter;
    /**
     * Shown by cancelLeaseOrder and dismissed at the end of onLeaseOrderDetailsLoaded, or in
     * onCancelLeaseOrderResult when the cancel does not succeed.
     */
    public LoadingDialog loadingDialog;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.icon_set)
    public ImageView icon_set;// 右侧图标
    /**
     * Created on the first cancel tap and reused after that; its message is set again before every
     * show.
     */
    public ConfirmDialog cancelDialog;
    public PhoneDialog phoneDialog;
    /**
     * Taken from the Intent extra "leaseOrderId" and passed unchanged to every details request; it
     * is null if the extra is missing.
     */
    public String leaseOrderId;
    /**
     * Last order returned with code 200 and non-null data. It stays null until then and is kept
     * when a later load fails.
     */
    public LeaseOrderDetailsBean leaseOrderBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lease_order_details;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        setTitle2(getString(R.string.activity_lease_order_details));
        leaseOrderId = getIntent().getStringExtra("leaseOrderId");
        icon_set.setImageResource(R.mipmap.customer_service);

        // 租赁订单信息
        infoAdapter = new LeaseOrderDetailsInfoRecycleViewAdapter();
        infoAdapter.setUseEmpty(true);
        // Returning false stops this RecyclerView from scrolling vertically, so its rows stay laid
        // out in place on the page.
        lease_orderInfoRecycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false; //禁止滑动
            }
        });
        lease_orderInfoRecycleView.setAdapter(infoAdapter);

        // The first load starts here; the load overlay is hidden when the callback returns,
        // whatever the outcome.
        loadDetails();
    }

    /**
     * Called at start and again after a successful cancel. Each call makes a new request with this
     * activity as callback, and the answer arrives in onLeaseOrderDetailsLoaded. It does not show
     * loadingDialog itself.
     */
    public final void loadDetails() {
        LeaseOrderDetailsRequest leaseOrderDetailsRequest = new LeaseOrderDetailsRequest(this);
        leaseOrderDetailsRequest.request(userToken, leaseOrderId);
    }

    @OnClick({R.id.icon_set, R.id.lease_orderCancel})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.icon_set:
                // The phone number comes from the order's base information, so before a successful
                // load only a toast is shown.
                if (leaseOrderBean != null && leaseOrderBean.getBaseInformation() != null) {
                    // The dialog is built once and reused. Its message keeps the number read at
                    // build time, while onConfirm reads the number from leaseOrderBean at the
                    // moment of the tap.
                    if (phoneDialog == null) {
                        (phoneDialog = new PhoneDialog(this) {
                            @Override
                            public void onConfirm() {
                                super.onConfirm();
                                if (ClickUtils.isNotFastClick()) {
                                    phoneDialog.dismiss();
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // does not place the call, so no call permission is needed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + leaseOrderBean.getBaseInformation().getPhone()));
                                    startActivity(intent);
                                }
                            }
                        })
                                .setConfirmText(getString(R.string.dialog_phone2));
                        phoneDialog.setTitle("");
                        phoneDialog.setMessage("" + leaseOrderBean.getBaseInformation().getPhone());
                    }
                    phoneDialog.show();
                } else {
                    ToastUtils.show("leaseOrderDetailsBean为null，请联系开发人员");
                }
                break;
            case R.id.lease_orderCancel: // 取消订单
                if (cancelDialog == null) {
                    cancelDialog = new ConfirmDialog(this, "当前租赁订单", 1) {
                        @Override
                        public void onConfirmClick() {
                            cancelLeaseOrder();
                        }

                        @Override
                        public void onCancelClick() {
                            dismiss();
                        }
                    };
                }
                // The message is rebuilt on each tap from the current title. The button is set
                // VISIBLE only in the AWAIT_USE branch of onLeaseOrderDetailsLoaded, after
                // leaseOrderBean is stored.
                cancelDialog.setMessage("是否取消'" + leaseOrderBean.getVenueLeasingTitle() + "'当前租赁订单?");
                cancelDialog.show();
                break;
        }
    }

    /**
     * Shows loadingDialog, then sends the cancel request with the loaded order's own id rather
     * than leaseOrderId; the answer arrives in onCancelLeaseOrderResult.
     */
    public final void cancelLeaseOrder() {
        loadingDialog.show();
        CancelLeaseOrderRequest cancelLeaseOrderRequest = new CancelLeaseOrderRequest(this);
        cancelLeaseOrderRequest.request(userToken, leaseOrderBean.getId());
    }

    @Override
    public void onLeaseOrderDetailsLoaded(ResponseBean<LeaseOrderDetailsBean> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200: // 成功
                    if (responseBean.getData() != null) {
                        leaseOrderBean = responseBean.getData();
                        icon_set.setVisibility(View.VISIBLE);
                        ImageLoader.load(this, "" + leaseOrderBean.getVenueLeasingCover(), lease_orderImageView);
                        lease_orderTitle.setText("" + leaseOrderBean.getVenueLeasingTitle());
                        // Two lines, start and end, each prefixed by its label string and
                        // separated by "\n".
                        lease_orderTime.setText(getString(R.string.activity_lease_order_details2) + DateFormatUtils.format(leaseOrderBean.getLeaseStartTime()) + "\n" + getString(R.string.activity_lease_order_details3) + DateFormatUtils.format(leaseOrderBean.getLeaseEndTime()));
                        lease_orderDepositPrice.setText(getString(R.string.ActivityMine_ei) + getString(R.string.ActivityMine_ej) + leaseOrderBean.getDeposit());
                        // The "" + prefix makes the argument a String, so setText treats it as
                        // text whatever the getter returns, and a null price shows as "null".
                        lease_orderPrice.setText("" + leaseOrderBean.getPrice());
                        // Only an AWAIT_USE order gets green status text, the cancel button and,
                        // if its qrCode is non-empty, the QR image. Any other or missing status
                        // hides both.
                        if (leaseOrderBean.getStatus() != null && leaseOrderBean.getStatus().getCode().equals("AWAIT_USE")) {
                            lease_orderType.setTextColor(getResources().getColor(R.color.color_green));
                            lease_orderCancel.setVisibility(View.VISIBLE);
                            // 二维码
                            if (!StringUtils.isEmpty(leaseOrderBean.getQrCode())) {
                                lease_orderQrcode.setVisibility(View.VISIBLE);
                                lease_orderQrcode.setImageBitmap(QrCodeUtils.generateQrCode(this, "" + leaseOrderBean.getQrCode()));
                            }
                        } else {
                            lease_orderType.setTextColor(getResources().getColor(R.color.color_333));
                            lease_orderCancel.setVisibility(View.GONE);
                            lease_orderQrcode.setVisibility(View.GONE);
                        }
                        lease_orderType.setText(leaseOrderBean.getStatus() != null ? "" + leaseOrderBean.getStatus().getDesc() : "");

                        // Clearing and refreshing first keeps a reload from appending a second
                        // copy of the rows.
                        infoAdapter.getData().clear();
                        infoAdapter.notifyDataSetChanged();
                        infoAdapter.addData(new LeaseOrderDetailsInfo(0, "付款金额：", getString(R.string.ActivityMine_ej) + leaseOrderBean.getPayAmount()));
                        infoAdapter.addData(new LeaseOrderDetailsInfo(1, "购买数量：", "" + leaseOrderBean.getQuantity()));
                        // The regex keeps the first 3 and last 4 of 11 digits, so "12345678901"
                        // becomes "123****8901". A string with no run of 11 digits is left
                        // unchanged.
                        infoAdapter.addData(new LeaseOrderDetailsInfo(2, "手机号码：", "" + (leaseOrderBean.getMemberMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"))));
                        infoAdapter.addData(new LeaseOrderDetailsInfo(3, "订单编号：", "" + leaseOrderBean.getId()));
                        // The payment-time row is added only when that value is non-empty, so the
                        // list has four or five rows.
                        if (!StringUtils.isEmpty(leaseOrderBean.getPaymentTime()))
                            infoAdapter.addData(new LeaseOrderDetailsInfo(5, "下单时间：", "" + leaseOrderBean.getPaymentTime()));
                        if (rl_nodata != null)
                            rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null)
                            rl_nodata.setVisibility(View.VISIBLE);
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
        } else {
            ToastUtils.show("网络异常");
        }
        if (load != null)
            load.setVisibility(View.GONE);
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onCancelLeaseOrderResult(ResponseBean responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200: // 成功
                    loadDetails();
                    Intent intent = new Intent(ApiConstants.ACTION_LEASE_ORDER_CHANGED);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    ToastUtils.show("申请退款成功");
                    break;
                case 40001:
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    logout();
                    break;
                default:
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            ToastUtils.show("网络异常");
        }
        if (cancelDialog != null)
            cancelDialog.dismiss();
    }
}
