/*
 * Shows the confirm step for redeeming a points product. initView copies the product id from the
 * intent into two request objects, registers the address-picker launcher and loads the user's
 * addresses. The address response chooses an address id and calls previewOrder. The preview
 * response stores the required points and cash amount and draws the address, product and price. A
 * confirm click submits the order with the chosen address. Its response opens the payment screen
 * when cash is due, or shows a success toast, and then closes the activity. addressId, previewInfo
 * and confirmInfo are shared by these callbacks, and confirmInfo gets its totals only from a
 * successful preview.
 */
package com.mivilia.ylzc.activity.mine;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.LeaseOrderConfirmActivity;
import com.mivilia.ylzc.activity.user.UserAddressChoseActivity;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderConfirmBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderPreviewBean;
import com.mivilia.ylzc.bean.mine.up.IntegralShopOrderConfirmInfo;
import com.mivilia.ylzc.bean.mine.up.IntegralShopOrderPreviewInfo;
import com.mivilia.ylzc.bean.user.UserAddressBean;

import java.util.List;

import unnamed.IntegralShopOrderPresenterView;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import unnamed.NumberFormatUtil;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ClickUtils;
import unnamed.AddressListView;
import unnamed.AddressListPresenter;
import unnamed.IntegralShopOrderConfirmView;
import unnamed.IntegralShopOrderConfirmPresenter;
import unnamed.IntegralShopOrderPreviewView;

public class MySigninShopOrderConfirmActivity extends BaseActivity implements AddressListView, IntegralShopOrderPreviewView, IntegralShopOrderConfirmView {

  //地址
  public ActivityResultLauncher<Intent> addressLauncher;
  public LoadingDialog loadingDialog;
  //积分商品id
  public String shopId;
  /**
   * Address to ship to. It stays null until the address list or the picker sets it, and confirm is
   * refused while it is empty.
   */
  public String addressId;
  /**
   * Preview request body. Its address id is overwritten from addressId before every preview, so a
   * picker change is picked up.
   */
  public IntegralShopOrderPreviewInfo previewInfo;
  /**
   * Confirm request body. It holds the product id from initView, the totals copied from the latest
   * successful preview, and the address id set at submit time.
   */
  public IntegralShopOrderConfirmInfo confirmInfo;

  @BindView(R.id.order_shop_image)
  public ImageView order_shop_image;
  @BindView(R.id.order_shop_title)
  public TextView order_shop_title;
  @BindView(R.id.rl_nodata)
  public View rl_nodata;
  @BindView(R.id.load)
  public View load;
  @BindView(R.id.shop_integral_count)
  public TextView shop_integral_count;
  @BindView(R.id.order_address_nodata_title)
  public TextView order_address_nodata_title;
  @BindView(R.id.order_address_phone)
  public TextView order_address_phone;
  @BindView(R.id.order_address_nodata_add)
  public TextView order_address_nodata_add;
  @BindView(R.id.order_address_context)
  public TextView order_address_context;
  @BindView(R.id.confirm)
  public TextView confirm;

  /**
   * Handles both the confirm button and the address row. The keyboard is hidden first, and the
   * click is acted on only when ClickUtils.isValidClick accepts it.
   */
  @OnClick({R.id.confirm, R.id.my_order_confirmt_address})
  public void click(View view) {
    hideSoftKeyboard();
    if (ClickUtils.isValidClick()) {
      switch (view.getId()) {
        //兑换
        case R.id.confirm:
          // Submitting without an address is refused, using the same text that the preview shows
          // when no address is on file.
          if (StringUtils.isEmpty(addressId)) {
            ToastUtils.show(getString(R.string.my_order_confirmt_address_null));
            return;
          }
          confirmInfo.setAddressId(addressId);
          if (loadingDialog != null) {
            loadingDialog.show();
          }
          IntegralShopOrderConfirmPresenter confirmPresenter = new IntegralShopOrderConfirmPresenter(this);
          // The body is confirmInfo as Gson JSON. Its totals are whatever the last successful
          // preview stored, and the reply comes back in onConfirmResponse.
          confirmPresenter.confirmOrder(userToken, gson.toJson(confirmInfo));
          break;
        case R.id.my_order_confirmt_address:
          Intent intent = new Intent(this, UserAddressChoseActivity.class);
          // The current id is passed so the picker knows the selection. Its result returns through
          // the launcher registered in initView.
          intent.putExtra("userAddressId", addressId);
          addressLauncher.launch(intent);
          break;
      }
    }
  }

  /**
   * Starts the load chain: the reply arrives in onAddressListResponse, which then triggers the
   * preview.
   */
  public final void loadAddresses() {
    new AddressListPresenter(this).loadAddressList(userToken);
  }

  /**
   * 兑换结果返回
   */
  @Override
  public void onConfirmResponse(ResponseBean<IntegralShopOrderConfirmBean> responseBean) {
    // The dialog is dismissed before branching, so it closes for every outcome, including a null
    // response.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    if (responseBean != null) {
      switch (responseBean.getCode()) {
        case 200:
          if (responseBean.getData() != null) {
            //需要支付
            if (confirmInfo.getTotalAmount() > 0) {
              Intent intent = new Intent(MySigninShopOrderConfirmActivity.this, LeaseOrderConfirmActivity.class);
              intent.putExtra("formType", 1);
              intent.putExtra("integralShopOrderConfirmBeanStr", gson.toJson(responseBean.getData()));
              startActivity(intent);
            } else {
              ToastUtils.show("兑换成功");
            }
            // The activity closes in both the paid and free cases, so this confirm button cannot
            // be pressed again on this screen.
            MySigninShopOrderConfirmActivity.this.finish();
          } else {
            ToastUtils.show("兑换网络异常");
          }
          break;
        // These auth-related codes log the user out instead of showing the message.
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
  }

  @Override
  public void onAddressListResponse(ResponseBean<List<UserAddressBean>> responseBean) {
    if (responseBean != null) {
      switch (responseBean.getCode()) {
        case 200:
          //设置地址id
          if (responseBean.getData() != null && responseBean.getData().size() > 0) {
            // addressId is reset before the scan so an old id is not kept. The first default
            // address wins, otherwise the first item. For example, [A, B(default), C] picks B, and
            // [A, B] with no default picks A.
            addressId = null;
            for (UserAddressBean bean : responseBean.getData()) {
              if (bean.isDefault()) {
                addressId = bean.getId();
                break;
              }
            }
            if (StringUtils.isEmpty(addressId)) {
              addressId = responseBean.getData().get(0).getId();
            }
          }
          //预览订单
          previewOrder();
          break;
        case 401:
        case 40001:
        case 40003:
          logout();
          break;
        default:
          // No preview follows an error, so the loading view is hidden here; on success
          // onPreviewResponse hides it.
          if (load != null) {
            load.setVisibility(View.GONE);
          }
          ToastUtils.show(responseBean.getMsg());
          break;
      }
    } else {
      if (load != null) {
        load.setVisibility(View.GONE);
      }
      ToastUtils.show("网络异常");
    }
  }

  /**
   * Copies the current addressId into previewInfo and sends it as JSON; the reply arrives in
   * onPreviewResponse.
   */
  public final void previewOrder() {
    previewInfo.setAddressId(addressId);
    new IntegralShopOrderPresenterView(this).loadData(userToken, gson.toJson(previewInfo));
  }

  @Override
  public void onPreviewResponse(ResponseBean<IntegralShopOrderPreviewBean> responseBean) {
    if (responseBean != null) {
      switch (responseBean.getCode()) {
        case 200:
          if (responseBean.getData() != null) {
            // These server totals feed both the later confirm body and the pay-or-not branch in
            // onConfirmResponse.
            confirmInfo.setRequiredIntegral(responseBean.getData().getRequiredIntegral());
            confirmInfo.setTotalAmount(responseBean.getData().getTotalAmount());
            // With no address on the server side, prompt texts are shown in the address slots and
            // the address line is hidden.
            if (responseBean.getData().getMemberReceiveAddress() == null) {
              order_address_nodata_title.setText(getString(R.string.my_order_confirmt_address_null));
              order_address_nodata_add.setText(getString(R.string.my_order_add_address));
              order_address_context.setVisibility(View.GONE);
            } else {
              order_address_nodata_add.setText("");
              order_address_context.setVisibility(View.VISIBLE);
              order_address_nodata_title.setText(responseBean.getData().getMemberReceiveAddress().getName() + "");
              order_address_phone.setText(responseBean.getData().getMemberReceiveAddress().getMobile() + "");
              // Province, city, district and detail are joined with no separator between them.
              order_address_context.setText(responseBean.getData().getMemberReceiveAddress().getProvince()
                  + responseBean.getData().getMemberReceiveAddress().getCity()
                  + responseBean.getData().getMemberReceiveAddress().getDistrict()
                  + responseBean.getData().getMemberReceiveAddress().getDetailAddress());
            }
            //商品信息
            if (responseBean.getData().getIntegralProduct() != null) {
              ImageLoader.loadImage(MySigninShopOrderConfirmActivity.this, responseBean.getData().getIntegralProduct().getCover() + "", order_shop_image);
              order_shop_title.setText(responseBean.getData().getIntegralProduct().getName() + "");
              //价格
              if (responseBean.getData().getTotalAmount() > 0) {
                // The text is points, the points label, the add label, the formatted amount and
                // the currency label.
                String str = responseBean.getData().getRequiredIntegral() + getString(R.string.my_order_integral) + getString(R.string.my_order_add) + NumberFormatUtil.format(responseBean.getData().getTotalAmount() + "") + getString(R.string.my_order_cny);
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                // The first bold span covers just the points digits, for example 0 to 3 for "500".
                style.setSpan(new StyleSpan(Typeface.BOLD), 0, responseBean.getData().getRequiredIntegral().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second span starts one character past the start of the first match of the
                // add label. It covers exactly the formatted amount only when that label is a
                // single character and does not appear earlier in the text.
                style.setSpan(new StyleSpan(Typeface.BOLD),
                    str.indexOf(getString(R.string.my_order_add)) + 1,
                    str.indexOf(getString(R.string.my_order_add)) + 1 + NumberFormatUtil.format(responseBean.getData().getTotalAmount() + "").length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                shop_integral_count.setText(style);
              } else {
                String str = responseBean.getData().getRequiredIntegral() + getString(R.string.my_order_integral);
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                style.setSpan(new StyleSpan(Typeface.BOLD), 0, responseBean.getData().getRequiredIntegral().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                shop_integral_count.setText(style);
              }
            }
            // The no-data cover is removed only after a successful preview with data. On any error
            // it stays over the content.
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
  public int getLayoutResId() {
    return R.layout.ac_my_sign_in_shop_order;
  }

  @Override
  public void initView() {
    setTitle2(getString(R.string.my_confirm_order));
    // The dialog and both request objects are created before loadAddresses, because its reply path
    // calls previewOrder, which writes into previewInfo.
    loadingDialog = new LoadingDialog(this);
    shopId = getIntent().getStringExtra("shopId");
    //请求参数
    previewInfo = new IntegralShopOrderPreviewInfo();
    previewInfo.setIntegralProductId(shopId);
    //请求参数
    confirmInfo = new IntegralShopOrderConfirmInfo();
    confirmInfo.setIntegralProductId(shopId);
    // This launcher is registered once and reused by every address click. Only RESULT_OK is
    // handled, so a cancelled pick leaves addressId and the screen unchanged.
    addressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        result -> {
          if (result.getResultCode() == RESULT_OK) {
            // The picked id replaces addressId and the preview reruns with the dialog shown;
            // onPreviewResponse dismisses it.
            addressId = result.getData().getStringExtra("addressId");
            if (loadingDialog != null) {
              loadingDialog.show();
            }
            previewOrder();
          }
        });
    //加载地址
    loadAddresses();
  }

}
