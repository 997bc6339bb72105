/*
 * Shows the user's saved addresses in a pull-to-refresh list and flags the one whose id came in
 * the "userAddressId" extra. Tapping an address returns its id as "addressId" with RESULT_OK.
 * Adding and editing both open UserAddressAddActivity through one result launcher, and the list is
 * refreshed when that screen ends with RESULT_OK. Every load goes through loadAddressList, and
 * onAddressListResponse rebuilds the adapter from each successful reply.
 */
package com.mivilia.ylzc.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.mine.UserAddressListChoseRecycleViewAdapte;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.UserAddressBean;

import java.util.List;

import unnamed.AddressListPresenter;
import unnamed.AddressListView;
import unnamed.ClickUtils;
import unnamed.OnItemChildClickCallback;
import unnamed.OnItemClickCallback;
import unnamed.OnRefreshCallback;
import unnamed.RefreshView;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class UserAddressChoseActivity extends BaseActivity implements AddressListView {


  @BindView(R.id.refreshLayout)
  public RefreshView refreshLayout;

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  @BindView(R.id.rl_nodata)
  public View rl_nodata;

  @BindView(R.id.load)
  public View load;

  @BindView(R.id.borrow_ok)
  public TextView borrow_ok;

  public UserAddressListChoseRecycleViewAdapte adapter;

  /**
   * Id of the address to flag as chosen; when it is null or empty, no address is flagged.
   */
  public String addressId;

  //增加 修改  地址
  public ActivityResultLauncher<Intent> activityResultLauncher;

  @Override
  public void initView() {
    setTitle2(getString(2131886099));
    addressId = getIntent().getStringExtra("userAddressId");

    // The launcher is registered during setup, not in a click handler, following the AndroidX rule
    // that launchers be registered before the activity starts. Add and edit share this launcher,
    // so onAddressResult handles both.
    activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddressResult);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new UserAddressListChoseRecycleViewAdapte();
    adapter.setAnimationEnable(true);
    // The handler reads the activity's adapter field, not the parameter of the same name, to get
    // the tapped address.
    adapter.setOnItemClickListener(new OnItemClickCallback() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (ClickUtils.isValidClick()) {
          Intent intent = new Intent();
          intent.putExtra("addressId", UserAddressChoseActivity.this.adapter.getData().get(position).getId());
          setResult(RESULT_OK, intent);
          finish();
        }
      }
    });
    adapter.setOnItemChildClickListener(new OnItemChildClickCallback() {

      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (ClickUtils.isValidClick()) {
          switch (view.getId()) {
            case R.id.tv_address_edit:
              Intent intent = new Intent(UserAddressChoseActivity.this, UserAddressAddActivity.class);
              // The address is sent as JSON under "userAddressBeanStr" with mode 2, so the add
              // screen opens pre-filled in edit mode.
              if (UserAddressChoseActivity.this.adapter.getData().get(position) != null) {
                intent.putExtra("userAddressBeanStr", gson.toJson(UserAddressChoseActivity.this.adapter.getData().get(position)));
              }
              intent.putExtra("addressPostion", 2);
              activityResultLauncher.launch(intent);
              break;
          }
        }
      }
    });
    recyclerView.setAdapter(adapter);

    // Load-more is turned off: loadAddressList takes no paging argument, and each successful reply
    // replaces the whole list.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshListener(new OnRefreshCallback() {
      @Override
      public void onRefresh(@NonNull RefreshView refreshLayout) {
        loadAddressList();
      }
    });

    // First load at setup. Later loads come from pull-to-refresh or from a returning add or edit
    // screen.
    loadAddressList();
  }

  public final void loadAddressList() {
    new AddressListPresenter(this).loadAddressList(userToken);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.user_adress_chose;
  }

  @OnClick({R.id.borrow_ok})
  public void click(View view) {
    if (ClickUtils.isValidClick()) {
      hideSoftKeyboard();
      switch (view.getId()) {
        case R.id.borrow_ok:
          Intent intent = new Intent(this, UserAddressAddActivity.class);
          // Mode 1 without any address JSON opens the add screen in add mode.
          intent.putExtra("addressPostion", 1);
          activityResultLauncher.launch(intent);
          break;
      }
    }
  }

  @Override
  public void onAddressListResponse(ResponseBean<List<UserAddressBean>> basicResult) {
    if (basicResult != null) {
      switch (basicResult.getCode()) {
        case 200:
          //处理地址列表数据
          adapter.getData().clear();
          adapter.notifyDataSetChanged();
          if (basicResult.getData() != null && basicResult.getData().size() > 0) {
            // Only the first address with a matching id is flagged. The flag is set before
            // addData, so the adapter receives it together with the items.
            if (!StringUtils.isEmpty(addressId)) {
              for (UserAddressBean userAddressBean : basicResult.getData()) {
                if (userAddressBean.getId().equals(addressId)) {
                  userAddressBean.setChose(true);
                  break;
                }
              }
            }
            adapter.addData(basicResult.getData());
          }
          // The empty view is judged from the adapter after the update, so a successful empty
          // reply shows it. The add button becomes visible only after a successful load.
          if (adapter.getData().size() < 1) {
            rl_nodata.setVisibility(View.VISIBLE);
          } else {
            rl_nodata.setVisibility(View.GONE);
          }
          borrow_ok.setVisibility(View.VISIBLE);
          break;
        case 401:
        case 40001:
        case 40003:
          logout();
          break;
        default:
          ToastUtils.show(basicResult.getMsg());
          break;
      }
    } else {
      ToastUtils.show("网络异常");
    }
    // The loading view is hidden and the refresh state is ended on every path, including error
    // codes and a null reply.
    if (load != null) {
      load.setVisibility(View.GONE);
    }
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    }
  }

  /**
   * Any result other than RESULT_OK leaves the list untouched. RESULT_OK asks the refresh layout
   * to refresh, so the list can reflect the added or edited address.
   */
  private void onAddressResult(ActivityResult activityResult) {
    if (activityResult.getResultCode() == RESULT_OK) {
      refreshLayout.refresh();
    }
  }
}
