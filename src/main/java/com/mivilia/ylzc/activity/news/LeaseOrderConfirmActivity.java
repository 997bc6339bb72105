/*
 * Shows a venue-lease or points-shop order and pays it through Alipay or WeChat. initView reads
 * the order from JSON intent extras chosen by formType and positionType, fills in the price and
 * order number, and builds payInfo. The two method rows set payMode, and the confirm button sends
 * payInfo to PayPresenter. The reply arrives in handlePayResponse. For Alipay it starts PayTask on
 * a worker thread whose result comes back through payHandler; for WeChat it launches
 * WXPayEntryActivity, whose result comes back in onActivityResult. Both result paths apply the
 * same success rule: a toast, an optional local broadcast, then finish.
 */
package com.mivilia.ylzc.activity.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderConfirmBean;
import com.mivilia.ylzc.bean.mine.MyPlayAndLeaseListBean;
import com.mivilia.ylzc.bean.news.LeaseOrderBean;
import com.mivilia.ylzc.bean.news.up.LeaseOrderPayInfo;
import com.mivilia.ylzc.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ApiConstants;
import unnamed.LoadingDialog;
import unnamed.PayPresenter;
import unnamed.PayResult;
import unnamed.PayView;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class LeaseOrderConfirmActivity extends BaseActivity
        implements PayView {
    @BindView(R.id.lease_timeTitle)
    public TextView lease_timeTitle;
    @BindView(R.id.lease_price)
    public TextView lease_price;
    @BindView(R.id.lease_noId)
    public TextView lease_noId;
    @BindView(R.id.rl_pay_apply)
    public View rl_pay_apply;
    @BindView(R.id.rl_pay_wechat)
    public View rl_pay_wechat;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.check_zfbpay)
    public ImageView check_zfbpay;
    @BindView(R.id.check_wxpay)
    public ImageView check_wxpay;
    @BindView(R.id.pay_ok)
    public TextView pay_ok;

    public int wxPayRequestCode = 10096;//调用微信支付需要个变成处理WXPayEntryActivity的回调所以自定义requestCode
    public LeaseOrderBean leaseOrderBean;//租赁对象
    public IntegralShopOrderConfirmBean integralOrderBean;
    /**
     * Read from the "postionType" extra, default 0. After a successful payment it decides whether
     * a broadcast goes out: value 2 for lease orders, value 1 for points-shop orders.
     */
    public int positionType;
    /**
     * A missing extra gives 0. Any value other than 0 or 1 loads no order, and a later successful
     * payment shows its toast without closing the screen.
     */
    public int formType;//0 场馆租赁订单 1 积分商城订单

    public LoadingDialog loadingDialog;
    /**
     * Written in handlePayResponse and read by the Alipay worker thread, so it is set before that
     * thread starts.
     */
    public String payBody;// 支付返回包体

    /**
     * Defaults to ALIPAY in initView and is switched by the two method rows. handlePayResponse
     * compares it with these exact strings, so any other value does nothing on a 200 reply.
     */
    public String payMode;//(WECHAT 微信, ALIPAY 支付宝)
    public LeaseOrderPayInfo payInfo;

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled, which is the value the Alipay runnable sets.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showSuccess(getString(R.string.pay_suc));
                    // For a lease order, only positionType 2 sends ACTION_LEASE_PAY_SUCCESS, but
                    // the screen closes in either case.
                    if (formType == 0) {
                        if (positionType == 2) {
                            Intent intent = new Intent(ApiConstants.ACTION_LEASE_PAY_SUCCESS);
                            LocalBroadcastManager.getInstance(LeaseOrderConfirmActivity.this).sendBroadcast(intent);
                        }
                        finish();
                    }
                    // For a points-shop order, only positionType 1 sends
                    // ACTION_INTEGRAL_PAY_SUCCESS. When formType is neither 0 nor 1, neither block
                    // runs and the activity stays open.
                    if (formType == 1) {
                        if (positionType == 1) {
                            Intent intent = new Intent(ApiConstants.ACTION_INTEGRAL_PAY_SUCCESS);
                            LocalBroadcastManager.getInstance(LeaseOrderConfirmActivity.this).sendBroadcast(intent);
                        }
                        finish();
                    }
                } else {
                    ToastUtils.show(getString(R.string.pay_faild));
                }
            }
        }
    };

    @Override
    public void initView() {
        setTitle2(getString(R.string.pay_order));
        // The key is "postionType". A sender that uses any other key leaves positionType at 0.
        positionType = getIntent().getIntExtra("postionType", 0);
        formType = getIntent().getIntExtra("formType", 0);
        loadingDialog = new LoadingDialog(this);
        payMode = "ALIPAY";
        // payInfo is created only once. If initView runs again, it keeps the existing object and
        // its order id.
        if (null == payInfo) {
            payInfo = new LeaseOrderPayInfo();
        }
        if (formType == 0) {
            String leaseOrderBeanStr = getIntent().getStringExtra("leaseOrderBeanStr");
            // If the extra is missing or empty, leaseOrderBean stays null. The price, order number
            // and order id are then left unset, and rl_nodata is not hidden.
            if (!StringUtils.isEmpty(leaseOrderBeanStr)) {
                leaseOrderBean = gson.fromJson(leaseOrderBeanStr, LeaseOrderBean.class);
            }
            // positionType 2 reads the order from a different extra, venueLeasingOrderBeanStr,
            // parsed as a VenueLeasingOrderDTO instead of a LeaseOrderBean.
            if (positionType != 2) {
                if (null != leaseOrderBean) {
                    lease_price.setText(leaseOrderBean.getPayAmount() + "");
                    lease_noId.setText(getString(R.string.order_no) + leaseOrderBean.getId() + "");
                    payInfo.setOrderId(leaseOrderBean.getId());
                    if (null != rl_nodata)
                        rl_nodata.setVisibility(View.GONE);
                }
            } else {
                String venueLeasingOrderDTOStr = getIntent().getStringExtra("venueLeasingOrderBeanStr");
                MyPlayAndLeaseListBean.VenueLeasingOrderDTO venueLeasingOrderDTO = null;
                if (!StringUtils.isEmpty(venueLeasingOrderDTOStr)) {
                    venueLeasingOrderDTO = gson.fromJson(venueLeasingOrderDTOStr, MyPlayAndLeaseListBean.VenueLeasingOrderDTO.class);
                }
                if (null != venueLeasingOrderDTO){
                    payInfo.setOrderId(venueLeasingOrderDTO.getId());
                    lease_price.setText(venueLeasingOrderDTO.getPayAmount() + "");
                    lease_noId.setText(getString(R.string.order_no) + venueLeasingOrderDTO.getId() + "");
                    payInfo.setOrderId(venueLeasingOrderDTO.getId());
                    if (null != rl_nodata)
                        rl_nodata.setVisibility(View.GONE);
                }
            }
        }
        if (formType == 1) {
            String integralShopOrderConfirmBeanStr = getIntent().getStringExtra("integralShopOrderConfirmBeanStr");
            if (!StringUtils.isEmpty(integralShopOrderConfirmBeanStr)) {
                integralOrderBean = gson.fromJson(integralShopOrderConfirmBeanStr, IntegralShopOrderConfirmBean.class);
            }
            if (null != integralOrderBean) {
                lease_price.setText(integralOrderBean.getTotalAmount() + "");
                lease_noId.setText(getString(R.string.order_no) + integralOrderBean.getOrderId() + "");
                payInfo.setOrderId(integralOrderBean.getOrderId());
                if (null != rl_nodata)
                    rl_nodata.setVisibility(View.GONE);
            }
        }
        // Set for every formType, even when no order was loaded.
        payInfo.setPayAppType(ApiConstants.PAY_APP_TYPE);
        if (null != load)
            load.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lease_order_confirm;
    }

    @OnClick(value = {R.id.pay_ok, R.id.rl_pay_apply, R.id.rl_pay_wechat})
    public void click(View view) {
        switch (view.getId()) {
            // For Alipay, check_zfbpay gets 2131623955 and check_wxpay gets 2131623954. The WeChat
            // case swaps the pair, so the two image views always hold different images.
            case R.id.rl_pay_apply://支付宝选择
                payMode = "ALIPAY";
                check_zfbpay.setImageResource(2131623955);
                check_wxpay.setImageResource(2131623954);
                break;
            case R.id.rl_pay_wechat://微信选择
                payMode = "WECHAT";
                check_zfbpay.setImageResource(2131623954);
                check_wxpay.setImageResource(2131623955);
                break;
            // The dialog shown here is dismissed at the end of handlePayResponse, whatever the
            // reply is.
            case R.id.pay_ok://去支付
                loadingDialog.show();
                submitPay();
                break;
        }
    }

    public final void submitPay() {
        // payMode is copied into payInfo only at submit time, so the last row tapped is the one
        // used.
        payInfo.setPayMode(payMode);
        PayPresenter payPresenter = new PayPresenter(this);
        // The third argument is 0 for formType 0 and 2 for any other value; for example, formType
        // 1 passes 2.
        payPresenter.pay(userToken, gson.toJson(payInfo), formType == 0 ? 0 : 2);
    }

    @Override
    public void handlePayResponse(ResponseBean<Map<String, Object>> payResponse) {
        // A null response shows a fixed toast, and the dialog is still dismissed below.
        if (null != payResponse) {
            switch (payResponse.getCode()) {
                case 200:
                    if (payMode.equals("ALIPAY")) {//如果是支付宝支付
                        try {
                            // Wraps the data map in a JSONObject. getString throws a JSONException
                            // when "body" is absent.
                            JSONObject object = new JSONObject(payResponse.getData());
                            payBody = object.getString("body");
                        } catch (Exception ex) {
                            // 解析失败时 payBody 保持原值
                        }
                        // payV2 is a synchronous call, so it runs on a new thread and posts its
                        // result map to payHandler with what = 1.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(LeaseOrderConfirmActivity.this);
                                Map<String, String> result = alipay.payV2(payBody, true);
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                payHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (payMode.equals("WECHAT")) {
                        // All seven fields come from the data map. If any one is missing,
                        // getString throws, and the catch shows a parse-error toast instead of
                        // opening WXPayEntryActivity.
                        PayReq request = new PayReq();
                        try {
                            JSONObject object = new JSONObject(payResponse.getData());
                            request.appId = object.getString("appid");
                            request.partnerId = object.getString("partnerid");
                            request.prepayId = object.getString("prepayid");
                            request.nonceStr = object.getString("noncestr");
                            request.timeStamp = object.getString("timestamp");
                            request.packageValue = object.getString("package");
                            request.sign = object.getString("sign");
                            Intent intent2 = new Intent(this, WXPayEntryActivity.class);
                            // The request travels as JSON under the "payReq" key, and its outcome
                            // returns through onActivityResult.
                            intent2.putExtra("payReq", gson.toJson(request));
                            startActivityForResult(intent2, wxPayRequestCode);
                        } catch (Exception e) {
                            ToastUtils.show("解析异常");
                        }
                    }
                    break;
                // Calls logout() and shows no toast.
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(payResponse.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // This runs on every path, so the dialog is gone while the Alipay thread or the WeChat
        // screen is still running.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10099: WXPayEntryActivity 返回的支付结果
        if (resultCode == 10099 && null != data) {
            // The default of -1 equals BaseResp.ErrCode.ERR_COMM, so a result with no "resultCode"
            // extra shows the common-error message. Codes other than -1, 0 and -2 show nothing and
            // only dismiss the dialog.
            int intData = data.getIntExtra("resultCode", -1);
            switch (intData) {
                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtils.show(getString(2131887680));
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.show(getString(R.string.pay_suc));
                    // Applies the same broadcast-and-close rule as the success branch of
                    // payHandler.
                    if (formType == 0) {
                        if (positionType == 2) {
                            Intent intent = new Intent(ApiConstants.ACTION_LEASE_PAY_SUCCESS);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                        }
                        finish();
                    }
                    if (formType == 1) {
                        if (positionType == 1) {
                            Intent intent = new Intent(ApiConstants.ACTION_INTEGRAL_PAY_SUCCESS);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                        }
                        finish();
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.show(getString(R.string.pay_cancel));
                    break;
            }
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
        }
    }
}
