/*
 * Shows a map centred on a building named in the launching intent and marks nearby places of one
 * category at a time. doMainWork sets up the map and checks the canteen radio button, which fires
 * onCheckedChanged. Each radio choice calls doSearchQuery with a category label and an icon. The
 * search runs asynchronously and reports back in onPoiSearched, which redraws the markers through
 * MyPoiOverlay. The icon of the latest query is kept in poiIconResId and read by the overlay when
 * results are drawn, so searching and drawing share that field.
 */
package com.wellania.searchoffice.ui;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.PoiOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.databinding.ActivityBuildingSurroundBinding;
import com.wellania.searchoffice.util.map.LatLngUtils;

import java.util.List;

public class BuildingSurroundActivity extends BaseActivity
    implements RadioGroup.OnCheckedChangeListener, AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener,
    AMap.OnInfoWindowClickListener {

  /**
   * Icon for every place marker of the current result; set by doSearchQuery before the search
   * starts and read later by MyPoiOverlay.
   */
  private int poiIconResId;
  private ActivityBuildingSurroundBinding dataBinding;
  private ProgressDialog progressDialog = null;// 搜索时进度条
  private AMap aMap;
  /**
   * Map position of the building, parsed from the location extra and passed through baidu2Amap;
   * both the camera and the 1000 m search circle are centred on it.
   */
  private LatLng centerLocation;
  /**
   * Raw location string from the intent, kept so onPoiSearched can rebuild the centre marker after
   * clearing the map.
   */
  private String location;
  private PoiOverlay poiOverlay;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public boolean setUserNeedLogin() {
    return false;
  }

  @Override
  public void doMainWork() {
    dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_building_surround);
    // The cast assumes the layout holds a SupportMapFragment with id map; otherwise
    // findFragmentById returns null and this line throws.
    aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    aMap.getUiSettings().setZoomControlsEnabled(false);

    setTitle(getIntent().getStringExtra("name"));
    location = getIntent().getStringExtra("location");

    centerLocation = LatLngUtils.baidu2Amap(LatLngUtils.fromLngLatString(location));

    MyLocationStyle myLocationStyle = new MyLocationStyle();
    myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_location_red));//设置小蓝点的图标
    aMap.setMyLocationStyle(myLocationStyle); // 将自定义的 myLocationStyle 对象添加到地图上
    aMap.getUiSettings().setZoomControlsEnabled(false); //隐藏缩放按钮
    aMap.getUiSettings().setMyLocationButtonEnabled(true); // 是否显示默认的定位按钮
    // Zoom level 17 puts the view close in on the building before any search result arrives.
    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLocation, 17));
    aMap.setOnMarkerClickListener(this);
    aMap.setOnInfoWindowClickListener(this);

    // The listener must be attached before the check call below, or the first canteen search would
    // not run.
    dataBinding.surroundRadio.setOnCheckedChangeListener(this);
    // Checking a button fires onCheckedChanged, so the canteen search starts as soon as the screen
    // opens.
    dataBinding.surroundRadio.check(R.id.surround_canteen);
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    switch (checkedId) {
      case R.id.surround_canteen:
        doSearchQuery(getString(R.string.surround_canteen), R.mipmap.icon_surround_canteen);
        break;
      case R.id.surround_bus:
        doSearchQuery(getString(R.string.surround_bus), R.mipmap.icon_surround_bus);
        break;
      case R.id.surround_subway:
        doSearchQuery(getString(R.string.surround_subway), R.mipmap.icon_surround_subway);
        break;
      case R.id.surround_bank:
        doSearchQuery(getString(R.string.surround_bank), R.mipmap.icon_surround_bank);
        break;
      case R.id.surround_hotel:
        doSearchQuery(getString(R.string.surround_hotel), R.mipmap.icon_surround_hotel);
        break;
      case R.id.surround_fitness:
        doSearchQuery(getString(R.string.surround_fitness), R.mipmap.icon_surround_fitness);
        break;
    }
  }

  /**
   * Reuses a single dialog across searches; because it cannot be cancelled, it stays up until
   * onPoiSearched dismisses it.
   */
  private void showProgressDialog() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
    }
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setIndeterminate(false);
    progressDialog.setCancelable(false);
    progressDialog.setMessage("正在搜索中");
    progressDialog.show();
  }

  /**
   * 隐藏进度条
   */
  private void dismissProgressDialog() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  /**
   * 开始进行poi搜索
   */
  protected void doSearchQuery(String deepType, int _poiIconResId) {
    // Stored before the asynchronous call, so the result that arrives is drawn with the icon of
    // the most recent query.
    poiIconResId = _poiIconResId;
    showProgressDialog();// 显示进度框
    aMap.setOnMapClickListener(null);// 进行poi搜索时清除掉地图点击事件
    // Empty keyword and empty city: places are matched by the category label alone, inside the
    // bound set below.
    PoiSearch.Query query = new PoiSearch.Query("", deepType, "");
    // 设置每页最多返回多少条poiitem
    query.setPageSize(50);
    // 设置查询页码
    query.setPageNum(0);
    query.setLimitDiscount(false);
    query.setLimitGroupbuy(false);
    // Results arrive in onPoiSearched; only the first page is asked for, so at most 50 places are
    // returned.
    PoiSearch poiSearch = new PoiSearch(this, query);
    poiSearch.setOnPoiSearchListener(this);
    poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(centerLocation.latitude, centerLocation.longitude),
        1000, true));
    // 设置搜索区域为以中心点为圆心，其周围1000米范围
    poiSearch.searchPOIAsyn();// 异步搜索
  }
  //*****************AMap 相关回调**********************************************************************************************************************

  @Override
  public boolean onMarkerClick(Marker marker) {
    // Returning true consumes the click, so the map does not run its own default marker handling.
    marker.showInfoWindow();
    return true;
  }

  @Override
  public void onInfoWindowClick(Marker marker) {
    // Tapping an info window removes the marker from the map by destroying it after the window is
    // hidden.
    marker.hideInfoWindow();
    marker.destroy();
  }

  //*****************PoiSearch 相关回调**********************************************************************************************************************

  @Override
  public void onPoiSearched(PoiResult result, int rCode) {
    // Dismissed first, so the dialog closes whatever the outcome; codes other than 0 and 27 do
    // nothing more.
    dismissProgressDialog();// 隐藏对话框
    if (rCode == 0) {
      if (result != null && result.getQuery() != null) {// 搜索poi的结果
        List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
        if (poiItems != null && poiItems.size() > 0) {
          // Clearing removes every marker, including the building marker, which is why that marker
          // is added again below; when a search returns nothing, this line is skipped and the old
          // markers stay.
          aMap.clear();// 清理之前的图标
          poiOverlay = new MyPoiOverlay(aMap, poiItems);
          poiOverlay.removeFromMap();
          poiOverlay.addToMap();
          // Moves the camera so that all returned places fit on screen, replacing the zoom 17
          // view.
          poiOverlay.zoomToSpan();

          // Anchor (0.5, 1) puts the bottom centre of the icon on the building's position.
          aMap.addMarker(new MarkerOptions()
              .anchor(0.5f, 1)
              .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_location_red))
              .position(LatLngUtils.baidu2Amap(LatLngUtils.fromLngLatString(location))));
        } else {
          showToast("暂无相关结果");
        }
      } else {
        showToast("暂无相关结果");
      }
    } else if (rCode == 27) {
      showToast("网络错误");
    }
  }

  /**
   * Ignores the index passed to getBitmapDescriptor, so every place in one result shows the same
   * icon, the one set by the latest doSearchQuery.
   */
  private class MyPoiOverlay extends PoiOverlay {
    public MyPoiOverlay(AMap aMap, List<PoiItem> list) {
      super(aMap, list);
    }

    @Override
    protected BitmapDescriptor getBitmapDescriptor(int i) {
      return BitmapDescriptorFactory.fromResource(poiIconResId);
    }
  }
}
