/*
 * Shows one points-shop order, loaded by its id, with a single action button whose meaning depends
 * on the order status. initView reads orderId, registers a local receiver for the shop-order
 * refresh action and loads the details. Every load, first or broadcast-driven, ends in
 * onDetailsResponse, which stores the order, draws it and sets the button text and visibility. A
 * click opens payment for an order awaiting payment and the logistics screen otherwise. The
 * receiver is unregistered in onDestroy.
 */
package com.mivilia.ylzc.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.LeaseOrderConfirmActivity;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderConfirmBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderDetailsBean;

import unnamed.ApiConstants;
import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ClickUtils;
import unnamed.IntegralShopOrderDetailsView;
import unnamed.IntegralShopOrderDetailsPresenter;

public class MySigninShopOrderDetailsActivity extends BaseActivity implements IntegralShopOrderDetailsView {

  public MyOnRefreshMySigninShopOrderDetailsBroadcastReceiver refreshReceiver;
  public LoadingDialog loadingDialog;
  //id
  public String orderId;
  //详情
  public IntegralShopOrderDetailsBean orderDetails;
  //公用兑换请求参数
  public com.mivilia.ylzc.bean.mine.IntegralShopOrderConfirmBean confirmBean;


  @BindView(R.id.order_address_name)
  public TextView order_address_name;
  @BindView(R.id.order_address_phone)
  public TextView order_address_phone;
  @BindView(R.id.order_address_details)
  public TextView order_address_details;
  @BindView(R.id.order_shop_title)
  public TextView order_shop_title;
  @BindView(R.id.order_shop_type)
  public TextView order_shop_type;
  @BindView(R.id.order_price_context)
  public TextView order_price_context;
  @BindView(R.id.order_integral_context)
  public TextView order_integral_context;
  @BindView(R.id.order_time_context)
  public TextView order_time_context;
  @BindView(R.id.confirm)
  public TextView confirm;
  @BindView(R.id.order_shop_image)
  public ImageView order_shop_image;
  @BindView(R.id.rl_nodata)
  public View rl_nodata;
  @BindView(R.id.load)
  public View load;

  //返回刷新
  public class MyOnRefreshMySigninShopOrderDetailsBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (loadingDialog != null) {
        loadingDialog.show();
      }
      loadOrderDetails();
    }
  }

  @OnClick(R.id.confirm)
  public void click(View view) {
    hideSoftKeyboard();
    if (ClickUtils.isValidClick()) {
      switch (view.getId()) {
        case R.id.confirm:
          // Blocks the action until details have loaded.
          if (orderDetails == null) {
            ToastUtils.show("数据出现异常");
            return;
          }
          //自动判断是那种操作
          if (orderDetails.getStatus() != null
              && !StringUtils.isEmpty(orderDetails.getStatus().getCode())
              && orderDetails.getStatus().getCode().equals("AWAIT_PAY")) {
            //待支付
            confirmBean.setOrderId(orderDetails.getId());
            confirmBean.setTotalAmount(orderDetails.getTotalAmount());
            Intent intent = new Intent(this, LeaseOrderConfirmActivity.class);
            intent.putExtra("formType", 1);
            // Uses the same formType and JSON extra as the confirm screen's payment launch, with
            // postionType also set.
            intent.putExtra("postionType", 1);
            intent.putExtra("integralShopOrderConfirmBeanStr", gson.toJson(confirmBean));
            startActivity(intent);
          } else {
            //查看物流
            Intent intent = new Intent(MySigninShopOrderDetailsActivity.this, MySigninShopLogisticsActivity.class);
            intent.putExtra("shopImage", orderDetails.getProductCover());
            intent.putExtra("shopTitle", orderDetails.getProductName());
            intent.putExtra("orderId", orderDetails.getId());
            startActivity(intent);
          }
          break;
      }
    }
  }

  @Override
  public void onDetailsResponse(ResponseBean<IntegralShopOrderDetailsBean> responseBean) {
    if (responseBean != null) {
      switch (responseBean.getCode()) {
        case 200:
          // Stored before the null check, so a reply without data clears the previous order.
          orderDetails = responseBean.getData();
          if (responseBean.getData() != null) {
            //收获地址
            order_address_name.setText(responseBean.getData().getReceiverName() + "");
            order_address_phone.setText(responseBean.getData().getReceiverPhone() + "");
            // Province, city, region and detail are joined with no separator.
            order_address_details.setText(responseBean.getData().getReceiverProvince()
                + responseBean.getData().getReceiverCity()
                + responseBean.getData().getReceiverRegion()
                + responseBean.getData().getReceiverDetailAddress());
            //商品信息
            ImageLoader.loadImage(this, responseBean.getData().getProductCover() + "", order_shop_image);
            order_shop_title.setText(responseBean.getData().getProductName() + "");
            // The amount is appended as returned, after the currency string, with no number
            // formatting.
            order_price_context.setText(getString(R.string.rmb) + responseBean.getData().getTotalAmount());
            order_integral_context.setText(responseBean.getData().getUseIntegration() + "");
            order_time_context.setText(DateFormatUtils.formatDateTime(responseBean.getData().getCreateTime()) + "");
            if (responseBean.getData().getStatus() != null && !StringUtils.isEmpty(responseBean.getData().getStatus().getCode())) {
              // A status code not listed here leaves the status text and button as the layout or
              // an earlier load left them.
              switch (responseBean.getData().getStatus().getCode()) {
                //待发货
                case "AWAIT_SEND":
                  order_shop_type.setTextColor(getResources().getColor(R.color.base_text_color_h));
                  order_shop_type.setText(responseBean.getData().getStatus().getDesc() + "");
                  confirm.setVisibility(View.GONE);
                  break;
                //待签收
                case "SEND":
                  order_shop_type.setTextColor(getResources().getColor(R.color.base_text_color_h));
                  order_shop_type.setText(responseBean.getData().getStatus().getDesc() + "");
                  confirm.setText(getString(R.string.my_order_logistics));
                  confirm.setVisibility(View.VISIBLE);
                  break;
                //已签收
                case "SUCCEE":
                  order_shop_type.setTextColor(getResources().getColor(R.color.base_text_color_h));
                  order_shop_type.setText(getString(R.string.my_order_confirm_success));
                  confirm.setText(getString(R.string.my_order_logistics));
                  confirm.setVisibility(View.VISIBLE);
                  break;
                //待支付
                case "AWAIT_PAY":
                  order_shop_type.setTextColor(getResources().getColor(R.color.base_text_color_h));
                  order_shop_type.setText(responseBean.getData().getStatus().getDesc() + "");
                  confirm.setText(getString(R.string.my_order_actionb));
                  confirm.setVisibility(View.VISIBLE);
                  break;
                //取消
                case "CANCEL":
                  // Cancelled orders get a different text color from every other status.
                  order_shop_type.setTextColor(getResources().getColor(R.color.base_year_color_h1));
                  order_shop_type.setText(responseBean.getData().getStatus().getDesc() + "");
                  confirm.setVisibility(View.GONE);
                  break;
              }
            }
            if (rl_nodata != null) {
              rl_nodata.setVisibility(View.GONE);
            }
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
    // The loading view and dialog are cleared for every outcome, including logout and a null
    // response.
    if (load != null) {
      load.setVisibility(View.GONE);
    }
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }


  @Override
  public void onDestroy() {
    // The null check covers the case where initView never registered the receiver.
    if (refreshReceiver != null) {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }
    super.onDestroy();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.ac_my_sign_in_shop_details;
  }

  @Override
  public void initView() {
    setTitle2(getString(R.string.my_order_details_title));
    loadingDialog = new LoadingDialog(this);
    orderId = getIntent().getStringExtra("orderId");
    //请求参数
    confirmBean = new IntegralShopOrderConfirmBean();
    //广播
    LocalBroadcastManager localManager = LocalBroadcastManager.getInstance(this);
    IntentFilter itemFilter = new IntentFilter();
    itemFilter.addAction(ApiConstants.SHOP_ORDER_REFRESH_ACTION);
    refreshReceiver = new MyOnRefreshMySigninShopOrderDetailsBroadcastReceiver();
    localManager.registerReceiver(refreshReceiver, itemFilter);
    //加载详情
    loadOrderDetails();
  }

  /**
   * 重新加载详情
   */
  public final void loadOrderDetails() {
    // Shared by initView and the refresh receiver; the reply arrives in onDetailsResponse.
    new IntegralShopOrderDetailsPresenter(this).loadOrderDetails(userToken, orderId);
  }
}
