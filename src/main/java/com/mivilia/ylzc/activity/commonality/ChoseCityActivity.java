/*
 * Lets the user pick a city and returns it to the caller as the "picked_city" extra with
 * RESULT_OK. initView first runs initData, which loads the city list through CityHelper, builds
 * the list adapter and starts a one-shot AMap location fix; it then finds the views and wires the
 * letter bar, search box and toolbar buttons. A located city is pushed into CityAdapter. Tapping
 * the location entry checks permissions and, when all are already granted, locates again through
 * onPermissionGranted. Typing filters cities via CityHelper.search into a separate list, and
 * picking from either list ends the activity through finishWithCity.
 */
package com.mivilia.ylzc.activity.commonality;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.chosecity.view.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.City;
import unnamed.CityAdapter;
import unnamed.CityHelper;
import unnamed.PermissionCallback;
import unnamed.SearchAdapter;

public class ChoseCityActivity extends BaseActivity implements PermissionCallback {
  /**
   * 是否隐藏字母索引栏
   */
  public static final Boolean hideLetterBar = false;

  public CityAdapter cityAdapter;
  public SearchAdapter searchAdapter;

  public ListView cityListView;
  public LinearLayout contentLayout;
  public EditText searchEdit;
  public ImageView clearView;
  public ViewGroup emptyLayout;
  public ListView searchListView;
  public TextView cancelView;
  public SideLetterBar sideLetterBar;

  public List<City> cities;
  public List<City> searchResults;
  /**
   * Set on each checkPermissions call and invoked directly when nothing is denied.
   */
  public PermissionCallback permissionCallback;
  public CityHelper cityHelper;
  /**
   * Holds only the latest location client: startLocating destroys the previous one before
   * replacing it, and onDestroy releases the last one.
   */
  private AMapLocationClient activeLocationClient;

  /**
   * Every one of these must already be granted for checkPermissions to skip the system request.
   */
  public final String[] permissions = new String[]{
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.READ_PHONE_STATE
  };


  /**
   * 返回选择的城市
   */
  public final void finishWithCity(String city) {
    Intent intent = new Intent();
    intent.putExtra("picked_city", city);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * 找出被拒绝的权限
   */
  public final List<String> findDeniedPermissions(Activity activity, String... permission) {
    List<String> denyPermissions = new ArrayList<>();
    for (String value : permission) {
      if ((ContextCompat.checkSelfPermission(activity, value) != PackageManager.PERMISSION_GRANTED)) {
        denyPermissions.add(value);
      }
    }
    return denyPermissions;
  }

  /**
   * 定位获取位置
   */
  public final void startLocating() {
    //初始化定位参数
    AMapLocationClientOption option = new AMapLocationClientOption();
    //设置定位模式为高精度模式
    option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    //设置返回地址信息
    option.setNeedAddress(true);
    //设置只定位一次
    option.setOnceLocation(true);
    //设置强制刷新WIFI
    option.setWifiActiveScan(true);
    //初始化定位
    AMapLocationClient locationClient;
    // A failed construction is rethrown unchecked, so it propagates out of startLocating to
    // initData or onPermissionGranted.
    try {
      locationClient = new AMapLocationClient(this);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    if (activeLocationClient != null) {
      activeLocationClient.onDestroy();
    }
    activeLocationClient = locationClient;
    locationClient.setLocationListener(new AMapLocationListener() {
      @Override
      public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result or a non-zero error code leaves the adapter unchanged; the error text is
        // assembled but not used anywhere.
        if (aMapLocation != null) {
          if (aMapLocation.getErrorCode() == 0) {
            cityAdapter.setLocationState(888, aMapLocation.getCity());
          } else {
            new StringBuilder().append("location Error, ErrCode:").append(aMapLocation.getErrorCode())
              .append(", errInfo:").append(aMapLocation.getErrorInfo());
          }
        }
      }
    });
    //设置定位参数
    locationClient.setLocationOption(option);
    // 启动定位
    locationClient.startLocation();
  }

  /**
   * 填充数据
   */
  public final void initData() {
    // 读取城市列表数据
    cityHelper = new CityHelper(this);
    // load must run before getCities so that the adapter below receives the loaded list.
    cityHelper.load();
    cities = cityHelper.getCities();

    cityAdapter = new CityAdapter(this, cities);
    cityAdapter.setOnCityClickListener(new CityAdapter.OnCityClickListener() {
      @Override
      public void onLocationRequest() {
        // setLocationState is called here before any permission request, and from the location
        // listener only when a fix succeeds.
        cityAdapter.setLocationState(111, null);
        checkPermissions(ChoseCityActivity.this, permissions, ChoseCityActivity.this);
      }

      @Override
      public void onCityPicked(String city) {
        finishWithCity(city);
      }
    });
    // Locating starts here regardless of permission state; cityAdapter must already exist because
    // the listener writes to it.
    startLocating();
    // Starts with no data; setData fills it on the first non-empty search result.
    searchAdapter = new SearchAdapter(this, null);
  }

  @Override
  public void initView() {

    setTitle2("城市选择");

    // initData must run before the views are wired, since setAdapter and the letter listener both
    // use cityAdapter.
    initData();

    cityListView = findViewById(R.id.lv_city);
    cityListView.setAdapter(cityAdapter);
    contentLayout = findViewById(R.id.content_layout);

    TextView overlay = findViewById(R.id.tv_letter_overlay);
    sideLetterBar = findViewById(R.id.side_letter_bar);
    sideLetterBar.setOverlay(overlay);
    sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
      @Override
      public void onLetterChanged(String letter) {
        // getPositionForLetter maps the touched letter to a row, and setSelection scrolls the city
        // list to it.
        int position = cityAdapter.getPositionForLetter(letter);
        cityListView.setSelection(position);
      }
    });

    searchEdit = findViewById(R.id.et_search);
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        String keyword = editable.toString();
        // An empty keyword hides the clear button, empty hint and results. A non-empty one shows
        // the results list, and shows the empty hint when search returns null or nothing; in that
        // case setData is not called, so the adapter keeps its previous data.
        if (TextUtils.isEmpty(keyword)) {
          clearView.setVisibility(View.GONE);
          emptyLayout.setVisibility(View.GONE);
          searchListView.setVisibility(View.GONE);
        } else {
          clearView.setVisibility(View.VISIBLE);
          searchListView.setVisibility(View.VISIBLE);
          searchResults = cityHelper.search(keyword);

          if (searchResults == null || searchResults.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
          } else {
            emptyLayout.setVisibility(View.GONE);
            searchAdapter.setData(searchResults);
          }
        }
      }
    });
    emptyLayout = findViewById(R.id.empty_view_layout);

    searchListView = findViewById(R.id.lv_search);
    searchListView.setAdapter(searchAdapter);
    searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the search adapter's item at the tapped row, so the picked name comes from the
        // latest results passed to setData.
        String city = searchAdapter.getItem(i).getName();
        finishWithCity(city);
      }
    });

    clearView = findViewById(R.id.iv_clear);
    cancelView = findViewById(R.id.tv_cancel);

    // One listener type serves both views and branches on the clicked view's id.
    clearView.setOnClickListener(new ToolbarClickListener());
    cancelView.setOnClickListener(new ToolbarClickListener());

    if (hideLetterBar) {
      contentLayout.setVisibility(View.GONE);
      sideLetterBar.setVisibility(View.GONE);
    }
  }


  /**
   * 检查权限
   */
  public void checkPermissions(Activity activity, String[] permissions, PermissionCallback permissionCallback) {
    if (activity == null) {
      return;
    }
    this.permissionCallback = permissionCallback;
    List<String> deniedList = findDeniedPermissions(activity, permissions);
    // If any permission is denied, the whole array is requested under request code 2333. That
    // result arrives outside this method, so onPermissionGranted is not called from here in that
    // case.
    if (!deniedList.isEmpty()) {
      ActivityCompat.requestPermissions(this, permissions, 2333);
    } else {
      this.permissionCallback.onPermissionGranted();
    }
  }


  @Override
  public void onPermissionGranted() {
    startLocating();
  }

  @Override
  public void onDestroy() {
    // Releases the last location client before super.onDestroy; clearing the field keeps it from
    // being released twice.
    if (activeLocationClient != null) {
      activeLocationClient.onDestroy();
      activeLocationClient = null;
    }
    super.onDestroy();
  }


  @Override
  public int getLayoutResId() {
    return R.layout.activity_city_select;
  }

  public class ToolbarClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.iv_clear:
          // setText("") fires afterTextChanged with an empty keyword, which also hides the search
          // list; the lines after it hide the clear button and empty hint directly.
          searchEdit.setText("");
          clearView.setVisibility(View.GONE);
          emptyLayout.setVisibility(View.GONE);
          searchResults = null;
          break;
        case R.id.tv_cancel:
          finish();
          break;
      }
    }
  }
}
