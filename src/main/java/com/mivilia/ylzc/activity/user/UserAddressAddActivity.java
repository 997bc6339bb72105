/*
 * Lets the user add a new address or edit an existing one, then sends it through
 * AddressSavePresenter. initView sets the title from the launch mode and wires bold-when-filled
 * text styling and the default switch. When an address arrives as JSON, initView also pre-fills
 * both the form and the outgoing addressInfo. The region field opens a lazily created area picker,
 * which fills one level of areas at a time through requestAreas and onAreasLoaded. The save button
 * validates the form, copies the inputs into addressInfo, and saves it as an add or an update. On
 * success, onSaveResult finishes with RESULT_OK so the caller can reload.
 */
package com.mivilia.ylzc.activity.user;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.AreaBean;
import com.mivilia.ylzc.bean.user.UserAddressBean;
import com.mivilia.ylzc.bean.user.up.UserAddressAddInfo;
import com.mivilia.ylzc.view.cuse.SwitchButton;

import java.util.List;

import unnamed.AddressSavePresenter;
import unnamed.AddressSaveView;
import unnamed.AreaListCallback;
import unnamed.AreaPickerDialog;
import unnamed.AreaPresenter;
import unnamed.ClickUtils;
import unnamed.LoadingDialog;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class UserAddressAddActivity extends BaseActivity implements AddressSaveView, AreaListCallback {

  @BindView(R.id.address_address_context)
  public TextView address_address_context;

  @BindView(R.id.address_name_context)
  public EditText address_name_context;

  @BindView(R.id.address_phone_context)
  public EditText address_phone_context;

  @BindView(R.id.address_info_context)
  public EditText address_info_context;

  @BindView(R.id.tv_push_on_off)
  public SwitchButton tv_push_on_off;

  /**
   * Launch mode from the "addressPostion" extra, which is 0 when the extra is absent. The chooser
   * sends 1 for adding and 2 for editing. Only the title depends on this value; 2 and any other
   * value give the third title.
   */
  public int addressPosition;

  //地址实体字段
  public UserAddressAddInfo addressInfo;

  /**
   * The address being edited, or null when adding. This null test decides the save mode (0 to add,
   * 1 to update) and which success message is shown.
   */
  public UserAddressBean userAddress;

  public LoadingDialog progressDialog;

  /**
   * Built on the first tap of the region field and then reused, so the picker keeps the area
   * levels it has already been given.
   */
  public AreaPickerDialog areaPicker;

  @Override
  public void initView() {
    addressPosition = getIntent().getIntExtra("addressPostion", 0);
    if (addressPosition == 0) {
      setTitle2(getString(2131886081));
    } else if (addressPosition == 1) {
      setTitle2(getString(2131886086));
    } else {
      setTitle2(getString(2131886087));
    }

    progressDialog = new LoadingDialog(this);
    // When this extra is null or empty, userAddress stays null and the screen works in add mode.
    String userAddressBeanStr = getIntent().getStringExtra("userAddressBeanStr");

    if (!StringUtils.isEmpty(userAddressBeanStr)) {
      userAddress = gson.fromJson(userAddressBeanStr, UserAddressBean.class);
    }

    addressInfo = new UserAddressAddInfo();
    // Each of the three inputs shows bold text while it holds any character and returns to normal
    // text once it is emptied.
    address_name_context.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.length() > 0) {
          address_name_context.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
          //字体样式
          address_name_context.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    address_phone_context.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.length() > 0) {
          address_phone_context.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
          //字体样式
          address_phone_context.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    address_info_context.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.length() > 0) {
          address_info_context.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
          //字体样式
          address_info_context.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    // Add mode starts with the switch off and addressInfo not marked as default; edit mode
    // overrides both below.
    addressInfo.setDefault(false);
    tv_push_on_off.setChecked(false);
    // Taps are ignored while getIsfinish() returns false. Otherwise, the switch and the default
    // flag in addressInfo are flipped together, so the two stay in step.
    tv_push_on_off.setOnClickListener(v -> {

      if (tv_push_on_off.getIsfinish()) {
        if (tv_push_on_off.getChecked()) {
          tv_push_on_off.setChecked(false);
          addressInfo.setDefault(false);
        } else {
          tv_push_on_off.setChecked(true);
          addressInfo.setDefault(true);
        }
      }
    });

    if (userAddress != null) {
      if (userAddress.isDefault()) {
        addressInfo.setDefault(true);
        tv_push_on_off.setChecked(true);
      } else {
        addressInfo.setDefault(false);
        tv_push_on_off.setChecked(false);
      }
      addressInfo.setDefault(userAddress.isDefault());
      // Copying the id and the region fields means that a save without reopening the picker still
      // sends the original region and the id of the address being edited.
      addressInfo.setId(userAddress.getId());
      addressInfo.setDistrict(userAddress.getDistrict());
      addressInfo.setProvince(userAddress.getProvince());
      addressInfo.setCity(userAddress.getCity());
      addressInfo.setDistrictCode(userAddress.getDistrictCode());

      address_name_context.setText(userAddress.getName());
      address_phone_context.setText(userAddress.getMobile());
      if (userAddress.getProvince().equals(userAddress.getCity())) {
        address_address_context.setText(userAddress.getProvince() + "　" + userAddress.getDistrict());
      } else {
        address_address_context.setText(userAddress.getProvince() + "　" + userAddress.getCity() + "　" + userAddress.getDistrict());
      }
      address_address_context.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      address_info_context.setText(userAddress.getDetailAddress());
    }
  }

  @OnClick({R.id.address_address_context, 2131296386})
  public void click(View view) {
    if (ClickUtils.isValidClick()) {
      switch (view.getId()) {
        case R.id.address_address_context:
          hideSoftKeyboard();//隐藏软键盘
          // Only the first tap builds the picker and requests the top level with code "0"; later
          // taps just show the existing picker again.
          if (areaPicker == null) {
            areaPicker = new AreaPickerDialog(this) {
              @Override
              public void onAreaSelected(int status, String areaCode, List<AreaBean> selectedAreas) {
                super.onAreaSelected(status, areaCode, selectedAreas);
                // Status 1 means the choice is complete. Entries 0, 1 and 2 are read as province,
                // city and district, so the list must hold at least three entries. Any other
                // status passes the tapped area's code to requestAreas, which loads that area's
                // children into the picker.
                if (status == 1) {
                  //选择成功
                  String province = selectedAreas.get(0).getName();
                  String city = selectedAreas.get(1).getName();
                  String district = selectedAreas.get(2).getName();
                  addressInfo.setProvince(province);
                  addressInfo.setCity(city);
                  addressInfo.setDistrict(district);
                  // Only the district's code is stored as the region code; the province and city
                  // are sent by name.
                  String code = selectedAreas.get(2).getCode();
                  addressInfo.setDistrictCode(code);

                  String addressString = "";
                  // Unlike the pre-fill in initView, this check also shows all three parts when
                  // the province or the city is empty.
                  if (StringUtils.isEmpty(province) || StringUtils.isEmpty(city) || !province.equals(city)) {
                    addressString = province + "　" + city + "　" + district;
                  } else {
                    addressString = province + "　" + district;
                  }

                  address_address_context.setText(addressString + "");
                  address_address_context.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                  // The picker closes only after a full three-level selection; intermediate taps
                  // keep it open.
                  areaPicker.dismiss();
                } else {
                  requestAreas(areaCode);
                }
              }
            };
            requestAreas("0");
          }
          areaPicker.show();

          break;

        case 2131296386:

          // The checks run in the order name, phone, region, detail. The first one that fails
          // shows its message and stops, leaving the name, mobile and detail in addressInfo
          // unchanged.
          if (StringUtils.isEmpty(address_name_context.getText().toString())) {
            ToastUtils.show(getString(2131886089));
            return;
          }

          // The phone number must pass StringUtils.isPhoneNumber; being non-empty is not enough.
          if (!StringUtils.isPhoneNumber(address_phone_context.getText().toString())) {
            ToastUtils.show(getString(2131886090));
            return;
          }

          if (StringUtils.isEmpty(address_address_context.getText().toString())) {
            ToastUtils.show(getString(2131886099));
            return;
          }

          if (StringUtils.isEmpty(address_info_context.getText().toString())) {
            ToastUtils.show(getString(2131886098));
            return;
          }

          addressInfo.setName(address_name_context.getText().toString());
          addressInfo.setMobile(address_phone_context.getText().toString());
          addressInfo.setDetailAddress(address_info_context.getText().toString());

          String json = gson.toJson(addressInfo);

          // Mode 0 adds a new address and mode 1 updates userAddress. The reply arrives in
          // onSaveResult.
          new AddressSavePresenter(this).save(userToken, gson.toJson(addressInfo), userAddress == null ? 0 : 1);


          break;
      }
    }

  }

  /**
   * Each call creates a new AreaPresenter, and the reply comes back through onAreasLoaded.
   */
  public final void requestAreas(String code) {
    new AreaPresenter(this).loadAreas(userToken, code);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.user_adress_add;
  }

  /**
   * Code 200 shows an added or a changed message depending on edit mode, returns RESULT_OK and
   * closes the screen. Codes 401, 40001 and 40003 log out, other codes show the server's message,
   * and a null reply shows a network error. The loading dialog is dismissed on every path.
   */
  @Override
  public void onSaveResult(ResponseBean responseBean) {
    if (responseBean != null) {
      switch (responseBean.getCode()) {
        case 200:
          if (userAddress == null) {
            ToastUtils.show("地址添加成功");
          } else {
            ToastUtils.show("地址修改成功");
          }
          setResult(RESULT_OK);
          finish();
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

    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  /**
   * Hands a loaded level to the picker. An empty or missing list, or a picker that has not been
   * built yet, leaves the picker unchanged. Unlike onSaveResult, only 40001 logs out here; 401 and
   * 40003 fall through to the message toast.
   */
  @Override
  public void onAreasLoaded(ResponseBean<List<AreaBean>> basicResult) {
    if (basicResult != null) {
      switch (basicResult.getCode()) {
        case 200:
          if (basicResult.getData() != null && basicResult.getData().size() > 0) {
            if (areaPicker != null) {
              areaPicker.setAreaData(basicResult.getData());
            }
          }
          break;

        case 40001:
          logout();
          break;

        default:
          ToastUtils.show(basicResult.getMsg());
          break;
      }
    } else {
      ToastUtils.show("网络异常");
    }
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }
}
