/*
 * An Android screen for picking a place on an AMap map. The place can come from nearby POIs,
 * keyword search results or saved history, and the choice is returned through setResult as title,
 * adress, latitude, longitude, cityname and citycode extras. initView runs setupSearch, which
 * wires the three lists and the search box and then calls setupMap. setupMap either centres on
 * coordinates passed in the intent and reverse-geocodes them, or starts a single location fix. A
 * finished user drag of the camera reverse-geocodes the new centre, which sets city, cityCode and
 * latLngString and requests page 1 of nearby POIs. Typing feeds the keyword presenter instead, and
 * selecting any POI saves a history row before finishing.
 */
package com.mivilia.ylzc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.MyApplication;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.commonality.AdressAdapter;
import com.mivilia.ylzc.adapter.commonality.HistoryAddressSeachRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.GaoDePoiResponseBean;
import com.mivilia.ylzc.bean.commonality.AdressItem;
import com.mivilia.ylzc.database.address.HistoryAddressentDb;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

import unnamed.LogUtils;
import unnamed.ToastUtils;
import unnamed.ItemClickListener;
import unnamed.StringUtils;
import unnamed.LoadMoreListener;
import unnamed.RefreshLayout;
import unnamed.MapInfoWindowAdapter;
import unnamed.KeywordPoiView;
import unnamed.KeywordPoiPresenter;
import unnamed.ClickUtils;
import unnamed.NearbyPoiView;
import unnamed.NearbyPoiPresenter;

/**
 * Acts as its own location source for the map, its own location-client listener, and the callback
 * view for the nearby and keyword POI presenters.
 */
public class MapViewActivity extends BaseActivity
        implements LocationSource, AMapLocationListener, NearbyPoiView, KeywordPoiView {

    /**
     * Its lifecycle is forwarded by hand in onCreate (via setupSearch), onResume, onPause,
     * onSaveInstanceState and onDestroy.
     */
    @BindView(R.id.mapView)
    public TextureMapView mapView;

    /**
     * Fetched lazily in setupMap and used by every camera, marker and projection call, so nothing
     * that touches the map may run before setupMap.
     */
    public AMap aMap;
    public UiSettings uiSettings;


    /**
     * Stored by the first activate call and used to push coordinates into the map's my-location
     * layer. It is cleared in onDestroy.
     */
    public LocationSource.OnLocationChangedListener locationListener;
    /**
     * Configured for a single fix, so each startLocation call produces at most one
     * onLocationChanged callback.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;


    //分页查询
    public int pageSize = 10;
    /**
     * One-based page of the nearby POI list, reset to 1 before each new centre and stepped back on
     * a failed page. It works with pageSize: a page shorter than pageSize (10) is taken as the
     * last.
     */
    public int pageIndex;
    /**
     * Read and cleared only inside searchPoi's mode-1 branch, where its size feeds loadedCount.
     */
    public List<AdressItem> poiList;

    /**
     * Loading indicator hidden after each nearby result arrives.
     */
    @BindView(R.id.load)
    public View load;


    /**
     * Pull container for the nearby list; refresh is disabled and only load-more is used.
     */
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;

    /**
     * Shows addressAdapter, the nearby POIs around the map centre.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Shows searchAdapter, the keyword search results.
     */
    @BindView(R.id.recyclerView2)
    public RecyclerView recyclerView2;

    /**
     * No-data placeholder, shown only when the nearby list is empty after a successful response.
     */
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    /**
     * Load-more container for the keyword results.
     */
    @BindView(R.id.refreshLayout2)
    public RefreshLayout refreshLayout2;

    /**
     * Shows historyAdapter, the saved history rows.
     */
    @BindView(R.id.recyclerView3)
    public RecyclerView recyclerView3;

    /**
     * Panel holding the keyword results, visible while the search box has text.
     */
    @BindView(R.id.address_view)
    public View address_view;

    /**
     * Page number for searchPoi in mode 1; reset to 1 unless appending.
     */
    public int poiPage = 0;

    /**
     * Backs the nearby list; its data is cleared on page 1 and appended on later pages.
     */
    public AdressAdapter addressAdapter;

    //首次调用activate时只保存定位监听
    public boolean firstActivate = true;
    /**
     * Info-window text of the title marker, taken from the fix's AOI name or the intent's title.
     */
    public String locationTitle;
    /**
     * Pin drawn at the map centre, positioned in screen pixels and created once by
     * updateTitleMarker.
     */
    public Marker centerMarker;
    /**
     * Marker whose info window shows locationTitle, drawn 4dp above centerMarker and lifted to
     * 30dp while the camera moves.
     */
    public Marker titleMarker;
    /**
     * Last known point, from the intent or a location fix; activate re-centres on it or starts a
     * new fix when it is null.
     */
    public LatLng currentLatLng;

    /**
     * Renders the title marker's info window.
     */
    public MapInfoWindowAdapter infoWindowAdapter;
    //cameraMoving 相机移动
    public boolean cameraMoving = false;

    /**
     * City code from the last geocode, location fix or history pick, returned as citycode.
     */
    public String cityCode;

    //搜索分页页码
    public int pageIndex2;

    //是否正在搜索更多数据
    public boolean appending = false;

    //搜索数据页码
    public int poiPage2 = 0;

    //搜索框显示状态  1搜索框获取焦点，2搜索展示列表
    public int searchMode = 1;

    //待搜索的关键字
    public String pendingKeyword;

    //搜索内容回显
    public String searchText;

    //适配器数据
    public AdressAdapter searchAdapter;

    /**
     * Mode-2 counterpart of poiList, cleared when the search text becomes empty and on failed
     * mode-2 searches.
     */
    public List<AdressItem> poiSearchList;

    //    判断目标相关内容
    public boolean childFound;

    //中心点标记的屏幕坐标
    public int markerX = 100;
    /**
     * Screen pixel position of centerMarker. The initial 100,100 is replaced when the marker is
     * first created and again at the first camera-finish.
     */
    public int markerY = 100;

    //1标题标记已复位，2标题标记已上移
    public int cameraState = 1;

    /**
     * Lets the first onCameraChangeFinish that sees centerMarker re-anchor both markers to the
     * projected camera target, once.
     */
    public boolean centerOnCamera = true;

    //是否允许新的触摸开始移动
    public boolean touchFlag = true;

    /**
     * Returned fields. The selection handlers overwrite them just before building the result
     * intent, and setupMap seeds them from the intent.
     */
    public String selectedTitle;
    public String selectedAddress;
    public String latitude;
    public String longitude;
    public String fullAddress;

    //搜索框历史搜索
    public HistoryAddressSeachRecycleViewAdapter historyAdapter;

    /**
     * Centre as "lat,lng" text, for example "31.2,121.4", sent to both presenters. It stays null
     * until a fix or a successful reverse geocode sets it.
     */
    public String latLngString;

    //是否加载过周边数据
    public boolean hasLoadedPoi = false;

    //    搜索模式下，是否还有更多的数据
    public boolean hasMorePois = false;
    //记录当前数据加载了多少条数据
    public int loadedCount = 0;
    /**
     * Compared against poiList's size in mode-2 searchPoi results; nothing in this class changes
     * it.
     */
    public int poiCount = 0;


    /**
     * Search box; focus opens history, and every text change starts a keyword search or clears the
     * results.
     */
    @BindView(R.id.et_seach)
    public EditText et_seach;

    /**
     * History panel shown when the search box gains focus; its visibility also decides whether
     * back collapses search or finishes.
     */
    @BindView(R.id.adders_history_view)
    public View adders_history_view;

    /**
     * Clear-history icon, visible only while history rows exist.
     */
    @BindView(R.id.adders_history_delete)
    public ImageView adders_history_delete;
    /**
     * Rows loaded once in setupSearch and used to skip duplicate titles on save. Rows saved later
     * are not added to it.
     */
    public List<HistoryAddressentDb> historyList;

    //当前城市名称
    public String city = "上海市";
    //默认城市，点击列表选择城市时，改变次字段；city有可能是搜索的城市，所以不用此城市判断是否改变城市
    public String defaultCity = "上海市";
    public String initialCity = "上海市";
    //子POI中只保留一个的名称
    public String parkingKeyword = "停车场";

    @Override
    public int getLayoutResId() {
        return R.layout.layout_map_view;
    }

    /**
     * setupSearch ends by calling setupMap, so the lists and search box are wired before the map
     * and location client start.
     */
    @Override
    public void initView() {
        setupSearch();
    }

    /**
     * The first call only stores the listener. Later calls re-centre on currentLatLng at zoom 16,
     * push that point to the location layer, re-show the title and start an empty-keyword POI
     * search in city. If currentLatLng is still null, a new location fix is requested instead.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        if (firstActivate) {
            firstActivate = false;
            locationListener = listener;
            return;
        }

        if (currentLatLng == null) {
            locationClient.startLocation();
            return;
        }

        // A bare AMapLocation carrying only the coordinates is enough to move the my-location
        // layer to the stored point.
        AMapLocation amapLocation = new AMapLocation("");
        amapLocation.setLatitude(currentLatLng.latitude);
        amapLocation.setLongitude(currentLatLng.longitude);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16));
        locationListener.onLocationChanged(amapLocation);
        // Both places that set currentLatLng call updateTitleMarker right after, which is what
        // normally leaves titleMarker non-null here.
        titleMarker.setTitle(locationTitle);
        titleMarker.showInfoWindow();
        searchPoi("", city, currentLatLng);
    }

    /**
     * Only logs. The location client is stopped in onDestroy, not here.
     */
    @Override
    public void deactivate() {
        LogUtils.debugLog("deactivate", "deactivate");
    }

    /**
     * Reverse-geocodes latLng within a 200 m radius. Only on success does it switch city and
     * cityCode and reload page 1 of nearby POIs around latLng. A failed lookup leaves the list,
     * city and latLngString unchanged. A construction error from the SDK is rethrown unchecked.
     */
    public final void reverseGeocode(Context context, final LatLng latLng) {
        GeocodeSearch geocoderSearch;
        try {
            geocoderSearch = new GeocodeSearch(context);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }


        GeocodeSearch.OnGeocodeSearchListener listener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
                // Only result code 1000 with a formatted address counts as success; any other code
                // drops the callback silently.
                if (resultCode == 1000 && result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                    city = result.getRegeocodeAddress().getCity();
                    cityCode = result.getRegeocodeAddress().getCityCode();

                    // Uses the queried point, not the geocoded one, so the nearby list stays
                    // centred where the camera stopped. For example, 31.2 and 121.4 become
                    // "31.2,121.4".
                    latLngString = latLng.latitude + "," + latLng.longitude + "";
                    pageIndex = 1;
                    searchNearbyRequest();
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
            }
        };


        geocoderSearch.setOnGeocodeSearchListener(listener);

        // Points are built latitude first and then longitude; the last argument selects the
        // coordinate system of the query point.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
    }


    /**
     * 更新地图中心点坐标属性... marker
     */
    public final void updateTitleMarker(String title, final LatLng latLng) {
        // On the first call, latLng is projected to screen pixels to fix markerX and markerY, and
        // the pin is placed there by pixels rather than by LatLng.
        if (centerMarker == null) {
            Point point = aMap.getProjection().toScreenLocation(latLng);
            markerX = point.x;
            markerY = point.y;
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.visible(true);
            markerOptions.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_red_point)));
            markerOptions.draggable(false);

            centerMarker = aMap.addMarker(markerOptions);
            //设置中心点标记位置
            centerMarker.setPositionByPixels(markerX, markerY);
        }

        if (titleMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title(title);
            markerOptions.visible(true);
            markerOptions.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_point_reslocation)));
            markerOptions.draggable(false);

            titleMarker = aMap.addMarker(markerOptions);
            //设置目标坐标位置
            titleMarker.setPositionByPixels(markerX, (int) (markerY - 4 * MyApplication.screenDensity));
        } else {
            // Later calls only retitle; the position is managed by the camera listener.
            titleMarker.setTitle(title);
        }
        // Called on every update so the new title appears at once.
        titleMarker.showInfoWindow();
    }

    @OnClick({R.id.adders_history_delete, R.id.toolbar_back, R.id.tv_seach})
    public void click(View view) {
        // Back and search buttons only hide the keyboard here; leaving the screen goes through
        // onBackClick and onKeyDown instead.
        switch (view.getId()) {
            case R.id.toolbar_back:
            case R.id.tv_seach:
                hideSoftKeyboard();
                break;
            case R.id.adders_history_delete:
                // Deletes every stored history row, then empties both the adapter data and
                // historyList so later saves are not treated as duplicates.
                LitePal.deleteAll(HistoryAddressentDb.class);
                adders_history_delete.setVisibility(View.GONE);
                historyAdapter.getData().clear();
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 初始化搜索
     */

    public void setupSearch() {


        // Only an extra value of 1 picks the first title; a missing extra reads as 0.
        if (getIntent().getIntExtra("postionLocation", 0) == 1) {
            setTitle2("选择地点");
        } else {
            setTitle2("选择所在位置");
        }

        // The map view must get onCreate before setupMap calls getMap on it.
        mapView.onCreate(savedState);// 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态。
        poiList = new ArrayList<>();
        poiSearchList = new ArrayList<>();
        refreshLayout.setRefreshEnabled(false);
        refreshLayout.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                searchNearbyRequest();
            }


        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Subclass of the list adapter whose onAddressSelected override handles a choice made
        // inside an item, for example a sub-entry. Its title has addressSubTitle appended in
        // full-width brackets.
        addressAdapter = new AdressAdapter() {
            @Override
            public void onAddressSelected(int position, String addressTitle, String addressSubTitle, String location) {
                super.onAddressSelected(position, addressTitle, addressSubTitle, location);

                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                selectedTitle = addressAdapter.getData().get(position).getName() + "（" + addressSubTitle + "）";

                // The location text is "lng,lat". Index 0 becomes longitude and any later part
                // becomes latitude, so "121.4,31.2" gives longitude "121.4" and latitude "31.2".
                // With one part, latitude keeps its previous value.
                String[] split = location.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        longitude = split[i];
                    } else {
                        latitude = split[i];
                    }
                }
                // The province name is prepended only when it differs from the city name, so a
                // place whose province and city share a name is not written twice. For example,
                // pname A with cityname B gives "AB" followed by adname and address.
                if (!addressAdapter.getData().get(position).getPname().equals(addressAdapter.getData().get(position).getCityname())) {
                    selectedAddress = addressAdapter.getData().get(position).getPname() + addressAdapter.getData().get(position).getCityname() +
                            addressAdapter.getData().get(position).getAdname() +
                            addressAdapter.getData().get(position).getAddress();
                } else {
                    selectedAddress = addressAdapter.getData().get(position).getCityname() +
                            addressAdapter.getData().get(position).getAdname() +
                            addressAdapter.getData().get(position).getAddress();
                }

                fullAddress = selectedAddress + selectedTitle;


                // A history row is saved only for a title not already in historyList; an empty or
                // null history list always saves. Prefixing "" turns any null field into the text
                // "null".
                if (!StringUtils.isEmpty(selectedTitle)) {
                    if (historyList != null && historyList.size() > 0) {
                        boolean isSearchHas = false;
                        for (HistoryAddressentDb historyAddressentDb : historyList) {
                            if (selectedTitle.equals(historyAddressentDb.getTitle())) {
                                isSearchHas = true;
                                break;
                            }
                        }
                        if (!isSearchHas) {
                            HistoryAddressentDb db = new HistoryAddressentDb();
                            db.setTitle("" + selectedTitle);
                            db.setAdress("" + selectedAddress);
                            db.setCityname("" + city);
                            db.setLatitude("" + latitude);
                            db.setLongitude("" + longitude);
                            db.setCitycode("" + cityCode);
                            db.save();
                        }
                    } else {
                        HistoryAddressentDb db = new HistoryAddressentDb();
                        db.setTitle("" + selectedTitle);
                        db.setAdress("" + selectedAddress);
                        db.setCityname("" + city);
                        db.setLatitude("" + latitude);
                        db.setLongitude("" + longitude);
                        db.setCitycode("" + cityCode);
                        db.save();
                    }
                }

                // The extras are read by the caller through onActivityResult. Keys must stay
                // exactly as spelled, including "adress".
                Intent intent = new Intent();
                intent.putExtra("title", selectedTitle);
                intent.putExtra("adress", selectedAddress);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("cityname", city);
                intent.putExtra("citycode", cityCode);
                setResult(RESULT_OK, intent);
                // finish follows setResult at once, so historyList never needs refreshing after a
                // save in this screen.
                finish();
            }


        };

        recyclerView.setAdapter(addressAdapter);
        // A plain row tap follows the same flow as onAddressSelected, except that the title is the
        // bare POI name and the coordinates come from the item's own location.
        addressAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                selectedTitle = addressAdapter.getData().get(position).getName();

                String[] split = addressAdapter.getData().get(position).getLocation().split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        longitude = split[i];
                    } else {
                        latitude = split[i];
                    }
                }

                if (!addressAdapter.getData().get(position).getPname().equals(addressAdapter.getData().get(position).getCityname())) {
                    selectedAddress = addressAdapter.getData().get(position).getPname() + addressAdapter.getData().get(position).getCityname() +
                            addressAdapter.getData().get(position).getAdname() +
                            addressAdapter.getData().get(position).getAddress();
                } else {
                    selectedAddress = addressAdapter.getData().get(position).getCityname() +
                            addressAdapter.getData().get(position).getAdname() +
                            addressAdapter.getData().get(position).getAddress();
                }

                fullAddress = selectedAddress + selectedTitle;


                if (!StringUtils.isEmpty(selectedTitle)) {
                    if (historyList != null && historyList.size() > 0) {
                        boolean isSearchHas = false;
                        for (HistoryAddressentDb historyAddressentDb : historyList) {
                            if (selectedTitle.equals(historyAddressentDb.getTitle())) {
                                isSearchHas = true;
                                break;
                            }
                        }
                        if (!isSearchHas) {
                            HistoryAddressentDb db = new HistoryAddressentDb();
                            db.setTitle("" + selectedTitle);
                            db.setAdress("" + selectedAddress);
                            db.setCityname("" + city);
                            db.setLatitude("" + latitude);
                            db.setLongitude("" + longitude);
                            db.setCitycode("" + cityCode);
                            db.save();
                        }
                    } else {
                        HistoryAddressentDb db = new HistoryAddressentDb();
                        db.setTitle("" + selectedTitle);
                        db.setAdress("" + selectedAddress);
                        db.setCityname("" + city);
                        db.setLatitude("" + latitude);
                        db.setLongitude("" + longitude);
                        db.setCitycode("" + cityCode);
                        db.save();
                    }
                }



                Intent intent = new Intent();
                intent.putExtra("title", selectedTitle);
                intent.putExtra("adress", selectedAddress);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("cityname", city);
                intent.putExtra("citycode", cityCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        refreshLayout.setRefreshEnabled(false);
        // Registers the same nearby load-more handler as above.
        refreshLayout.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                searchNearbyRequest();
            }


        });

        recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        // Search-result twin of addressAdapter. Its selection flow is identical but reads from
        // searchAdapter's data.
        searchAdapter = new AdressAdapter() {
            @Override
            public void onAddressSelected(int position, String addressTitle, String addressSubTitle, String location) {
                super.onAddressSelected(position, addressTitle, addressSubTitle, location);

                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                selectedTitle = searchAdapter.getData().get(position).getName() + "（" + addressSubTitle + "）";

                String[] split = location.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        longitude = split[i];
                    } else {
                        latitude = split[i];
                    }
                }

                if (!searchAdapter.getData().get(position).getPname().equals(searchAdapter.getData().get(position).getCityname())) {
                    selectedAddress = searchAdapter.getData().get(position).getPname() + searchAdapter.getData().get(position).getCityname() +
                            searchAdapter.getData().get(position).getAdname() +
                            searchAdapter.getData().get(position).getAddress();
                } else {
                    selectedAddress = searchAdapter.getData().get(position).getCityname() +
                            searchAdapter.getData().get(position).getAdname() +
                            searchAdapter.getData().get(position).getAddress();
                }
                fullAddress = selectedAddress + selectedTitle;

                if (!StringUtils.isEmpty(selectedTitle)) {
                    if (historyList != null && historyList.size() > 0) {
                        boolean isSearchHas = false;
                        for (HistoryAddressentDb historyAddressentDb : historyList) {
                            if (selectedTitle.equals(historyAddressentDb.getTitle())) {
                                isSearchHas = true;
                                break;
                            }
                        }
                        if (!isSearchHas) {
                            HistoryAddressentDb db = new HistoryAddressentDb();
                            db.setTitle("" + selectedTitle);
                            db.setAdress("" + selectedAddress);
                            db.setCityname("" + city);
                            db.setLatitude("" + latitude);
                            db.setLongitude("" + longitude);
                            db.setCitycode("" + cityCode);
                            db.save();
                        }
                    } else {
                        HistoryAddressentDb db = new HistoryAddressentDb();
                        db.setTitle("" + selectedTitle);
                        db.setAdress("" + selectedAddress);
                        db.setCityname("" + city);
                        db.setLatitude("" + latitude);
                        db.setLongitude("" + longitude);
                        db.setCitycode("" + cityCode);
                        db.save();
                    }
                }


                Intent intent = new Intent();
                intent.putExtra("title", selectedTitle);
                intent.putExtra("adress", selectedAddress);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("cityname", city);
                intent.putExtra("citycode", cityCode);
                setResult(RESULT_OK, intent);
                finish();
            }


        };
        recyclerView2.setAdapter(searchAdapter);

        // A plain tap on a search result uses the bare name as title, as with the nearby list.
        searchAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                selectedTitle = searchAdapter.getData().get(position).getName();

                String[] split = searchAdapter.getData().get(position).getLocation().split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        longitude = split[i];
                    } else {
                        latitude = split[i];
                    }
                }


                if (!searchAdapter.getData().get(position).getPname().equals(searchAdapter.getData().get(position).getCityname())) {
                    selectedAddress = searchAdapter.getData().get(position).getPname() + searchAdapter.getData().get(position).getCityname() +
                            searchAdapter.getData().get(position).getAdname() +
                            searchAdapter.getData().get(position).getAddress();
                } else {
                    selectedAddress = searchAdapter.getData().get(position).getCityname() +
                            searchAdapter.getData().get(position).getAdname() +
                            searchAdapter.getData().get(position).getAddress();
                }
                fullAddress = selectedAddress + selectedTitle;

                if (!StringUtils.isEmpty(selectedTitle)) {
                    if (historyList != null && historyList.size() > 0) {
                        boolean isSearchHas = false;
                        for (HistoryAddressentDb historyAddressentDb : historyList) {
                            if (selectedTitle.equals(historyAddressentDb.getTitle())) {
                                isSearchHas = true;
                                break;
                            }
                        }
                        if (!isSearchHas) {
                            HistoryAddressentDb db = new HistoryAddressentDb();
                            db.setTitle("" + selectedTitle);
                            db.setAdress("" + selectedAddress);
                            db.setCityname("" + city);
                            db.setLatitude("" + latitude);
                            db.setLongitude("" + longitude);
                            db.setCitycode("" + cityCode);
                            db.save();
                        }
                    } else {
                        HistoryAddressentDb db = new HistoryAddressentDb();
                        db.setTitle("" + selectedTitle);
                        db.setAdress("" + selectedAddress);
                        db.setCityname("" + city);
                        db.setLatitude("" + latitude);
                        db.setLongitude("" + longitude);
                        db.setCitycode("" + cityCode);
                        db.save();
                    }
                }


                Intent intent = new Intent();
                intent.putExtra("title", selectedTitle);
                intent.putExtra("adress", selectedAddress);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("cityname", city);
                intent.putExtra("citycode", cityCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        //添加刷新框架
        refreshLayout2.setRefreshEnabled(false);
        // The page counter is raised before the request; onKeywordPoiResult steps it back if that
        // page fails.
        refreshLayout2.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多搜索结果
                pageIndex2++;
                searchByKeywordRequest();
            }


        });


        recyclerView3.setLayoutManager(new LinearLayoutManager(this));

        historyAdapter = new HistoryAddressSeachRecycleViewAdapter();
        // Returns a stored pick as is, without re-saving it, and also overwrites city and cityCode
        // with the stored values.
        historyAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }

                selectedTitle = "" + historyAdapter.getData().get(position).getTitle();

                selectedAddress = "" + historyAdapter.getData().get(position).getAdress();
                city = "" + historyAdapter.getData().get(position).getCityname();
                latitude = "" + historyAdapter.getData().get(position).getLatitude();
                longitude = "" + historyAdapter.getData().get(position).getLongitude();
                cityCode = "" + historyAdapter.getData().get(position).getCitycode();

                Intent intent = new Intent();
                intent.putExtra("title", selectedTitle);
                intent.putExtra("adress", selectedAddress);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("cityname", city);
                intent.putExtra("citycode", cityCode);
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        recyclerView3.setAdapter(historyAdapter);
        // Reads every saved row once, and the delete icon's visibility follows whether any exist.
        historyList = LitePal.findAll(HistoryAddressentDb.class);
        if (historyList != null && historyList.size() > 0) {
            historyAdapter.addData(historyList);
            adders_history_delete.setVisibility(View.VISIBLE);
        } else {
            adders_history_delete.setVisibility(View.GONE);
        }

        et_seach.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    adders_history_view.setVisibility(View.VISIBLE);
                    // Snapshots city when search starts, because keyword picks and history can
                    // change city; exitSearchOrFinish restores it.
                    defaultCity = city;
                }
            }
        });

        et_seach.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a fresh page-1 keyword search. Clearing the text, including
                // the setText("") in exitSearchOrFinish, takes the else branch and hides the
                // results panel.
                searchText = s.toString();
                if (StringUtils.isNotEmpty(searchText)) {
                    appending = false;
                    searchMode = 2;
                    pendingKeyword = searchText;
                    pageIndex2 = 1;
                    searchByKeywordRequest();
                    address_view.setVisibility(View.VISIBLE);
                } else {
                    poiSearchList.clear();
                    searchAdapter.notifyDataSetChanged();
                    address_view.setVisibility(View.GONE);
                }
            }
        });


        setupMap();
    }

    public final void setupMap() {
        // Reuses an existing map instance, so a repeated setupMap call reconfigures the same map.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        uiSettings = aMap.getUiSettings();// 得到地图的开关设置的工具类
        uiSettings.setRotateGesturesEnabled(false);// 是否允许地图旋转手势功能，true表示允许地图旋转/不允许地图旋转
        uiSettings.setZoomControlsEnabled(false);// 是否显示缩放控件，true表示显示缩放控件/不显示缩放控件
        uiSettings.setLogoPosition(0);// 设置地图高德Logo显示位置
        uiSettings.setMyLocationButtonEnabled(true);// 是否显示定位按钮，设置true表示显示定位按钮/false表示不显示
        aMap.setLocationSource(this);// 设置自定义定位资源
        aMap.setMyLocationEnabled(true);// 启用显示我的位置功能，默认false
        MyLocationStyle locationStyle = new MyLocationStyle();
        // Location style values are set here, with the built-in my-location dot hidden; the page's
        // own markers show the centre instead.
        locationStyle.myLocationType(6);
        locationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(locationStyle);

        infoWindowAdapter = new MapInfoWindowAdapter(this);
        aMap.setInfoWindowAdapter(infoWindowAdapter);

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Marks the start of each user gesture once. touchFlag blocks repeats until ACTION_UP, and
        // cameraMoving tells the camera listener that the move came from the user.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (touchFlag && motionEvent.getPointerCount() > 0) {
                    cameraMoving = true;
                    touchFlag = false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    touchFlag = true;
                }
            }
        });

        // Places the map's centre point at half the width and a quarter of the height, so camera
        // targets and the pins sit in the upper part of the screen.
        aMap.setPointToCenter(MyApplication.screenWidth / 2, MyApplication.screenHeight / 4);





        // Only user drags reach the geocode step. moveCamera calls from code never set
        // cameraMoving, so programmatic re-centring does not reload the list.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                //进行动画
                if (cameraMoving && cameraState == 1 && titleMarker != null) {
                    // cameraState 2 makes the lift happen once per move rather than on every
                    // camera frame.
                    cameraState = 2;
                    titleMarker.hideInfoWindow();
//                    把标题标记上移
                    titleMarker.setPositionByPixels(markerX, (int) (markerY - 30 * MyApplication.screenDensity));
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
//                把坐标标记投放到地图中心点
                if (centerOnCamera && centerMarker != null) {
                    centerOnCamera = false;
                    // The first finish after the pin exists re-projects the camera target, so the
                    // markers sit exactly on the centre set by setPointToCenter.
                    Point point = aMap.getProjection().toScreenLocation(cameraPosition.target);
                    markerX = point.x;
                    markerY = point.y;
                    centerMarker.setPositionByPixels(markerX, markerY);
                    titleMarker.setPositionByPixels(markerX, (int) (markerY - 4 * MyApplication.screenDensity));
                }

                if (cameraMoving) {
                    cameraMoving = false;
                    cameraState = 1;
//                    还原标题标记位置
                    if (titleMarker != null) {
                        titleMarker.setPositionByPixels(markerX, (int) (markerY - 4 * MyApplication.screenDensity));
                    }

                    // A drag resets to nearby mode with fresh paging before geocoding the new
                    // centre.
                    appending = false;
                    searchMode = 1;
                    //确定地址，搜索周边
                    reverseGeocode(MapViewActivity.this, cameraPosition.target);
                }

            }
        });
        // High-accuracy single fix with address data; the next fix requires another startLocation
        // call.
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        // 设置是否只定位一次,默认为false
        locationOption.setOnceLocation(true);
        // 设置是否强制刷新WIFI，默认为强制刷新
        locationOption.setWifiActiveScan(true);
        try {
            locationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        locationClient.setLocationListener(this);// 设置定位监听
        locationClient.setLocationOption(locationOption);// 设置定位参数
        // Coordinates passed by the caller win over a fresh fix. Both extras must be non-empty
        // numeric text, or parseDouble throws. This branch relies on locationListener already
        // having been stored by activate.
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("latitude")) && StringUtils.isNotEmpty(getIntent().getStringExtra("longitude"))) {
            currentLatLng = new LatLng(Double.parseDouble(getIntent().getStringExtra("latitude")), Double.parseDouble(getIntent().getStringExtra("longitude")));
            AMapLocation amapLocation = new AMapLocation("");
            amapLocation.setLatitude(currentLatLng.latitude);
            amapLocation.setLongitude(currentLatLng.longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16));
            locationListener.onLocationChanged(amapLocation);
            locationTitle = getIntent().getStringExtra("title");
            selectedTitle = getIntent().getStringExtra("title");
            selectedAddress = getIntent().getStringExtra("adress");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");

            // The passed title, address and coordinates are preset so the screen starts from the
            // caller's current choice.
            fullAddress = selectedAddress + selectedTitle;

            updateTitleMarker(locationTitle, currentLatLng);


            // Loads nearby POIs and the city for the passed point.
            reverseGeocode(MapViewActivity.this, currentLatLng);
        } else {
            locationClient.startLocation();
        }


    }

    /**
     * 点击返回键时先收起搜索界面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to exitSearchOrFinish without calling super.
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                exitSearchOrFinish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes with a nonzero error code are ignored, and nothing retries them.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                StringBuffer stringBuffer = new StringBuffer();
                //错误码：根据错误码可以精确的定位错误原因。
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(amapLocation.getTime());
                if (amapLocation.getErrorCode() == 0) {
                    currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    //可在其中解析amapLocation获取相应内容。
                    stringBuffer.append("经    度: " + amapLocation.getLongitude() + "\n")
                            .append("纬    度: " + amapLocation.getLatitude() + "\n" + amapLocation.getCity())
                            .append("地    址: " + amapLocation.getAddress() + "\nAoiName:" + amapLocation.getAoiName());

                    // A successful fix re-centres at zoom 16, moves the location layer, titles the
                    // marker with the AOI name, and reloads page 1 of nearby POIs with the fix's
                    // city.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16));
                    locationListener.onLocationChanged(amapLocation);
                    locationTitle = amapLocation.getAoiName();
                    updateTitleMarker(locationTitle, currentLatLng);


                    appending = false;
                    city = amapLocation.getCity();
                    cityCode = amapLocation.getCityCode();

                    pageIndex = 1;
                    latLngString = currentLatLng.latitude + "," + currentLatLng.longitude + "";
                    searchNearbyRequest();


                }
            }
        }
    }


    /**
     * 返回。
     */
    @Override
    public void onBackPressed() {
        // System back, toolbar back and the back key all end in exitSearchOrFinish, so an open
        // search panel is closed before the screen is.
        onBackClick();
    }


    @Override
    public void onBackClick() {
        exitSearchOrFinish();
    }


    @Override
    public void onNearbyPoiResult(GaoDePoiResponseBean<List<AdressItem>> poiPageBean) {
        // A null response means the request failed. The page counter steps back when above 1 so
        // the next load-more retries the same page: page 3 failing returns pageIndex to 2, and
        // load-more asks for 3 again.
        if (poiPageBean == null) {
            if (pageIndex > 1) pageIndex--;
            ToastUtils.show("网络异常");
        } else {
            switch (poiPageBean.getStatus()) {
                case "1":
                    // Page 1 replaces the list and re-enables load-more, which a short earlier
                    // page may have switched off.
                    if (pageIndex == 1) {
                        addressAdapter.getData().clear();
                        addressAdapter.notifyDataSetChanged();
                        refreshLayout.setLoadMoreEnabled(true);
                    }
                    if (poiPageBean.getPois() != null && poiPageBean.getPois().size() > 0) {
                        for (AdressItem livePoisBean : poiPageBean.getPois()
                        ) {
                            List<AdressItem.AddressChildrenBean> list = new ArrayList<>();

                            // Among each POI's children, only the first whose trimmed sname equals
                            // parkingKeyword is kept, and all others pass. Children A, K, K, B
                            // with K matching become A, K, B. A POI without children gets an empty
                            // list.
                            if (livePoisBean.getChildren() != null && livePoisBean.getChildren().size() > 0) {

//判断目标相关内容
                                childFound = false;
                                for (AdressItem.AddressChildrenBean addressChildrenBean : livePoisBean.getChildren()) {
                                    if (!StringUtils.isEmpty(addressChildrenBean.getSname()) && addressChildrenBean.getSname().trim().equals(parkingKeyword)) {
                                        if (!childFound) {
                                            childFound = true;
                                            list.add(addressChildrenBean);
                                        }

                                    } else {
                                        list.add(addressChildrenBean);
                                    }
                                }
                            }
                            livePoisBean.setChildren(list);
                        }
                        addressAdapter.addData(poiPageBean.getPois());
                    }
                    if (addressAdapter.getData().size() < 1) {
                        if (null != rl_nodata) {
                            rl_nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (null != rl_nodata) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                    }
                    // A page shorter than pageSize ends paging; for example, 7 results on page 2
                    // disable load-more.
                    if (poiPageBean.getPois() == null || poiPageBean.getPois().size() < pageSize) {
                        refreshLayout.setLoadMoreEnabled(false);
                    }
                    break;
                // Any status other than "1" counts as an error, with the same page rollback and
                // the server's info text shown.
                default:
                    if (pageIndex > 1) pageIndex--;
                    ToastUtils.show(poiPageBean.getInfo());
                    break;
            }
        }
        // Runs on every outcome so the load-more spinner always stops.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        if (null != load)
            load.setVisibility(View.GONE);
    }


    /**
     * Uses city and latLngString as they are at call time. An empty keyword skips the request and
     * empties the results, resetting paging to page 1.
     */
    public final void searchByKeywordRequest() {
        if (!StringUtils.isEmpty(pendingKeyword)) {
            new KeywordPoiPresenter(this).search(pendingKeyword, pageIndex2, city, latLngString);
        } else {
            pageIndex2 = 1;
            searchAdapter.getData().clear();
            searchAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Mirrors onNearbyPoiResult for the keyword list, using pageIndex2 and refreshLayout2, without
     * the no-data view or the load indicator.
     */
    @Override
    public void onKeywordPoiResult(GaoDePoiResponseBean<List<AdressItem>> poiPageBean) {
        if (poiPageBean == null) {
            if (pageIndex2 > 1) pageIndex2--;
            ToastUtils.show("网络异常");
        } else {
            switch (poiPageBean.getStatus()) {
                case "1":
                    if (pageIndex2 == 1) {
                        searchAdapter.getData().clear();
                        searchAdapter.notifyDataSetChanged();
                        refreshLayout2.setLoadMoreEnabled(true);
                    }
                    if (poiPageBean.getPois() != null && poiPageBean.getPois().size() > 0) {
                        for (AdressItem livePoisBean : poiPageBean.getPois()
                        ) {
                            List<AdressItem.AddressChildrenBean> list = new ArrayList<>();

                            if (livePoisBean.getChildren() != null && livePoisBean.getChildren().size() > 0) {

//判断目标相关内容
                                childFound = false;
                                for (AdressItem.AddressChildrenBean addressChildrenBean : livePoisBean.getChildren()) {
                                    if (!StringUtils.isEmpty(addressChildrenBean.getSname()) && addressChildrenBean.getSname().trim().equals(parkingKeyword)) {
                                        if (!childFound) {
                                            childFound = true;
                                            list.add(addressChildrenBean);
                                        }

                                    } else {
                                        list.add(addressChildrenBean);
                                    }
                                }
                            }
                            livePoisBean.setChildren(list);
                        }
                        searchAdapter.addData(poiPageBean.getPois());
                    }


                    if (poiPageBean.getPois() == null || poiPageBean.getPois().size() < pageSize) {
                        refreshLayout2.setLoadMoreEnabled(false);
                    }
                    break;
                default:
                    if (pageIndex2 > 1) pageIndex2--;
                    ToastUtils.show(poiPageBean.getInfo());
                    break;
            }
        }

        if (null != refreshLayout2) {
            refreshLayout2.finishRefresh();
            refreshLayout2.finishLoadMore();
        }
    }


    /**
     * A new presenter per request; the caller must set latLngString and pageIndex first.
     */
    public final void searchNearbyRequest() {
        new NearbyPoiPresenter(this).search(latLngString, pageIndex);
    }

    /**
     * 调用搜索
     */
    public final void searchPoi(String queryContent, final String searchArea, final LatLng bound) {
        // Queries the AMap POI service directly, within 8000 m of bound when one is given and
        // sorted by distance. searchMode chooses which page counter and list the request and
        // result use; appending keeps the current page instead of restarting at 1.
        String keyword = queryContent;
        //POI类型
        String type = "";

        PoiSearch.Query query = new PoiSearch.Query(keyword, type, searchArea);
        //设置每页最多返回多少条poiitem
        query.setPageSize(10);
        //按距离排序
        query.setDistanceSort(true);

        if (searchMode == 1) {
            if (!appending) {
                poiPage = 1;
            }

            query.setPageNum(poiPage);
        } else {
            if (!appending) {
                poiPage2 = 1;
            }

            query.setPageNum(poiPage2);
        }

        PoiSearch poiSearch;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }

        //设置周边动态定位
        if (bound != null) {
            PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(bound.latitude, bound.longitude), 8000, true);
            poiSearch.setBound(searchBound);
        }

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                if (resultCode == 1000) {
                    // This local list shadows the field of the same name, which is why the field
                    // is reached through MapViewActivity.this.
                    ArrayList<PoiItem> poiList = poiResult.getPois();
                    if (searchMode == 1) {

                        if (!appending) {
                            MapViewActivity.this.poiList.clear();
                        }
                        // The page counter advances only on a non-empty appended page, so an empty
                        // page leaves it in place.
                        if (appending && poiList.size() > 0) {
                            MapViewActivity.this.poiPage++;
                        }

                        if (MapViewActivity.this.loadedCount < MapViewActivity.this.poiList.size()) {
                            MapViewActivity.this.hasLoadedPoi = true;
                            MapViewActivity.this.loadedCount = MapViewActivity.this.poiList.size();
                        }
                    } else if (searchMode == 2) {

                        if (!appending) {
                            MapViewActivity.this.poiSearchList.clear();
                        }
                        if (appending && poiList.size() > 0) {
                            poiPage2++;
                        }

                        gson.toJson(poiList);

                        if (MapViewActivity.this.poiCount < MapViewActivity.this.poiList.size()) {
                            MapViewActivity.this.hasMorePois = true;
                            MapViewActivity.this.loadedCount = MapViewActivity.this.poiList.size();

                        }
                    }


                } else {
                    // On a failed search the list for the active mode is emptied.
                    if (searchMode == 1) {
                        MapViewActivity.this.poiList.clear();
                        addressAdapter.notifyDataSetChanged();
                    } else if (searchMode == 2) {
                        poiSearchList.clear();
                    }
                }


            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        // Results arrive later through the listener, which reads searchMode and appending at that
        // moment, not as they were at call time.
        poiSearch.searchPOIAsyn();
    }


    public final void exitSearchOrFinish() {
        // While either search panel is open, back collapses search, clears its text and restores
        // the city saved at focus time; otherwise it closes the screen.
        if (adders_history_view.getVisibility() == View.VISIBLE || address_view.getVisibility() == View.VISIBLE) {
            searchMode = 1;
            adders_history_view.setVisibility(View.GONE);
            address_view.setVisibility(View.GONE);
            hideSoftKeyboard();
            et_seach.setText("");
            et_seach.clearFocus();
            city = defaultCity;
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view needs the activity's pause and resume forwarded to stop and restart its
        // rendering.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Both save variants forward to the map view so its state is kept with the activity's
        // bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the map, stops and destroys the location client, and drops the listener so no
        // later callback reaches the destroyed screen.
        if (mapView != null)
            mapView.onDestroy();
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationListener = null;
        locationClient = null;

    }

}
