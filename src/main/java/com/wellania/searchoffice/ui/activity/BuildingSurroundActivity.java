/*
 * Shows the area around one building on a Baidu map and lists nearby places of a chosen kind. The
 * building's name and location come from the intent extras "name" and "location". The map centres
 * on that point, and a radio group picks the place category. Each category change stores its
 * marker icon, shows a blocking progress dialog and starts a nearby POI search. The SDK's result
 * callback clears the map, redraws the centre marker, and then either plots the results with that
 * icon or shows a message.
 */
package com.wellania.searchoffice.ui.activity;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.SurroundPoiOverlay;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.databinding.ActivityBuildingSurroundBinding;
import com.wellania.searchoffice.util.LatLngUtils;

public class BuildingSurroundActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BaiduMap.OnMarkerClickListener,
        OnGetPoiSearchResultListener {

    private String title;
    private String location;
    private LatLng centerLocation;
    private ActivityBuildingSurroundBinding dataBinding;
    private PoiSearch mPoiSearch = null;
    private ProgressDialog progressDialog = null;
    private BaiduMap map;
    private SurroundPoiOverlay poiOverlay;
    private int poiIconResId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // mPoiSearch is only created in doMainWork, so this release relies on doMainWork having
        // run.
        mPoiSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_building_surround);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        MapView mapView = supportMapFragment.getMapView();
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        map = supportMapFragment.getBaiduMap();
        title = getIntent().getStringExtra("name");
        location = getIntent().getStringExtra("location");
        setTitle(title);
        centerLocation = LatLngUtils.string2LatLng(location);
        // Level 17 is only the starting zoom; a successful search calls zoomToSpan and refits the
        // view to its results.
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(centerLocation.longitude, centerLocation.latitude), 17));
        map.setOnMarkerClickListener(this);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        dataBinding.surroundRadio.setOnCheckedChangeListener(this);
        // The listener is set first, so this check fires onCheckedChanged and the canteen search
        // runs as soon as the screen opens.
        dataBinding.surroundRadio.check(R.id.surround_canteen);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each button maps to a search keyword from string resources and to its own icon; an id
        // not listed here starts no search.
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

    private void showProgressDialog() {
        // One dialog is created lazily and reused for every search; it cannot be cancelled, so it
        // stays until a result callback dismisses it.
        if (progressDialog == null)
            progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正在搜索中");
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 在中心点周边检索指定类型的POI
     */
    protected void doSearchQuery(String poiType, int iconResId) {
        // The icon is stored because onGetPoiResult needs it later and receives nothing about the
        // query.
        poiIconResId = iconResId;
        showProgressDialog();
        // Asks for the first page (0) of at most 10 places within radius 1000 of the centre,
        // nearest first.
        PoiNearbySearchOption option = new PoiNearbySearchOption().pageNum(0).location(new LatLng(centerLocation.longitude, centerLocation.latitude))
                .pageCapacity(10).radius(1000).keyword(poiType).sortType(PoiSortType.distance_from_near_to_far);
        mPoiSearch.searchNearby(option);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Shows the tapped marker's title in a bubble; -100 is the InfoWindow's vertical offset
        // from the marker position, and returning true marks the click as handled.
        View view = LayoutInflater.from(this).inflate(R.layout.text_bubble, null);
        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(marker.getTitle());
        InfoWindow mInfoWindow = new InfoWindow(view, marker.getPosition(), -100);
        map.showInfoWindow(mInfoWindow);
        return true;
    }

    /**
     * 在地图上添加marker作为周边搜索的中心点
     */
    private void addMyLocationMarkerOnMap() {
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(centerLocation.longitude, centerLocation.latitude)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_location)).title(title).zIndex(10);
        map.addOverlay(markerOptions);
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // Clearing first removes the previous category's markers, and the centre marker is then
        // drawn back so it shows in every outcome.
        map.clear();
        addMyLocationMarkerOnMap();
        // A null result and RESULT_NOT_FOUND both end with the same not-found toast.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            showToast("未找到结果");
            dismissProgressDialog();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            dismissProgressDialog();
            SurroundPoiOverlay poiOverlay = new SurroundPoiOverlay(map, poiIconResId);
            // The overlay is added as a further marker click listener; this activity's
            // onMarkerClick still shows the bubble.
            map.setOnMarkerClickListener(poiOverlay);
            poiOverlay.setData(result);
            poiOverlay.addToMap();
            poiOverlay.zoomToSpan();
            return;
        }
        // Every remaining error closes the dialog here; only AMBIGUOUS_KEYWORD also shows a
        // message.
        dismissProgressDialog();
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // Each suggested city is followed by a comma, so cities A and B give "在A,B,找到结果".
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            showToast(strInfo);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        // Any error other than NO_ERROR gives the same toast; otherwise the toast reads name:
        // address.
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast("抱歉，未找到结果");
        } else {
            showToast(result.getName() + ": " + result.getAddress());
        }
    }
}
