/*
 * Shows office buildings on an AMap 2D map and reloads them when the view, filters or search
 * keyword change. A finished camera move cancels the pending MyTimerTask and schedules a new one;
 * its Timer thread posts a message to MyHandler, which calls onStartRequestMapData to put zoom,
 * centre and half-spans into officeMapRequestParam and request data. Menu picks and searches edit
 * the same request object and request at once. Results return through OfficeMapInterface; stale
 * ones are dropped, the rest drawn as markers chosen by zoom bucket. Filter choices live in the
 * shared MenuConstants.selectedMenuBean map, which onFlip copies back.
 */
package com.wellania.searchoffice.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationInterface;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.VisibleRegion;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.BuildingOnMap;
import com.wellania.searchoffice.bean.BuildingOnMapPoi;
import com.wellania.searchoffice.bean.FilterItemFormatted;
import com.wellania.searchoffice.bean.OfficeMapRequestParam;
import com.wellania.searchoffice.databinding.FragmentOfficeMapBinding;
import com.wellania.searchoffice.presenter.OfficeDataRequestPresenter;
import com.wellania.searchoffice.ui.OfficeDetailActivity;
import com.wellania.searchoffice.util.MenuFormatter;
import com.wellania.searchoffice.util.map.LatLngUtils;
import com.wellania.searchoffice.util.map.MapStatusToastUtils;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.melvivan.dropmenu.bean.MenuItemBean;
import me.melvivan.dropmenu.callback.OnMenuClickListener;
import me.melvivan.dropmenu.fragment.DoubleDropMenuFragment;
import me.melvivan.dropmenu.fragment.SingleDropMenuFragment;
import me.melvivan.dropmenu.presenter.MenuPresenter;
import me.melvivan.dropmenu.util.MenuConstants;

/**
 * 描述：地图模式
 */
public class OfficeMapFragment extends OfficeChildFragment implements LocationInterface, AMap.OnMarkerClickListener,
        View.OnClickListener, TextView.OnEditorActionListener, OnMenuClickListener, OfficeFragment.OfficeFilterInterface, OfficeMapInterface {

    /**
     * Inflated in onCreateView; every later view and map access goes through it, so other
     * callbacks assume onCreateView has run.
     */
    private FragmentOfficeMapBinding dataBinding;

    /**
     * Menu data for the three drop menus; set only by onFilterItemRequestSuccess and read when a
     * menu button is first opened.
     */
    private FilterItemFormatted filterItem;
    private OfficeDataRequestPresenter presenter;
    /**
     * Drop-menu fragments are created lazily on first click and then reused, with their selection
     * reset from the shared map on each open.
     */
    private SingleDropMenuFragment areaSizeFilterFragment;
    private SingleDropMenuFragment priceFilterFragment;
    private DoubleDropMenuFragment othersFilterFragment;
    /**
     * Created in onFilterItemRequestSuccess, so it stays null until filter data arrives; the null
     * checks in onFlip, onResume and the rotate button rely on that.
     */
    private MenuPresenter menuPresenter;
    /**
     * Single request object shared by camera moves, menu picks and searches, so each request
     * carries the latest value of every filter.
     */
    private OfficeMapRequestParam officeMapRequestParam;
    private MapStatusToastUtils mapStatusToastUtils;
    //加载建筑物和房间时延迟
    private final int LOAD_MAP_DATA_DELAY = 1000;
    /**
     * Set by whichever of onMapLoaded or onFlip runs first; only a later call of either one starts
     * a data load.
     */
    private boolean mapLoaded = false;
    //地图是否正在移动
    private boolean mapStatusChanging = false;
    //定时发Message的Timer
    private Timer timer = null;
    /**
     * Starts as an unscheduled task so the first cancel in onCameraChangeFinish or onFlip has
     * something to cancel.
     */
    private TimerTask loadMapDataTask = new MyTimerTask();
    /**
     * Timer tasks run off the UI thread, so they post here and the request runs on the handler's
     * thread.
     */
    private Handler handler = new MyHandler(this);

    /**
     * Receives the flip request from the rotate button; if it is null that button does nothing.
     */
    private OfficeInterface officeInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host this fragment contributes to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root view is attached by the fragment system.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_office_map, container, false);
        dataBinding.rotate.setOnClickListener(this);
        dataBinding.menuOthers.setOnClickListener(this);
        dataBinding.menuPrice.setOnClickListener(this);
        dataBinding.menuAreaSize.setOnClickListener(this);
        dataBinding.locationBtn.setOnClickListener(this);
        dataBinding.search.setOnEditorActionListener(this);
        presenter = new OfficeDataRequestPresenter(getActivity());
        // Request starts with a fixed city id and an empty keyword until the user searches.
        officeMapRequestParam = new OfficeMapRequestParam();
        officeMapRequestParam.setCityId(87);
        officeMapRequestParam.setKeyword("");
        dataBinding.map.getMap().setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The first load event only records readiness; a later one loads data for the
                // current view directly, without the timer delay.
                if (mapLoaded) {
                    onStartRequestMapData();
                } else {
                    mapLoaded = true;
                }
            }
        });
        dataBinding.map.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // While this is true a firing timer task sends message 1, which MyHandler ignores,
                // so no request is made mid-move.
                mapStatusChanging = true;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                mapStatusChanging = false;
                // Debounce: each finished move drops the pending load and restarts the 1000 ms
                // wait, so a burst of moves yields one request.
                if (loadMapDataTask != null) {
                    loadMapDataTask.cancel();
                }
                loadMapDataTask = new MyTimerTask();
                timer.schedule(loadMapDataTask, LOAD_MAP_DATA_DELAY);
            }
        });
        mapStatusToastUtils = new MapStatusToastUtils(dataBinding.loadingTips);
        timer = new Timer();
        // MapView must get its lifecycle calls (onCreate here, then onResume, onPause,
        // onSaveInstanceState, onDestroy) for the map to work.
        dataBinding.map.onCreate(savedInstanceState);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers for filter data only when hosted inside an OfficeFragment; otherwise the
        // filter menus never appear.
        if (getParent() != null) {
            getParent().listenFilterData(this);
        }
        setUpMap();
    }

    /**
     * Called when this page is flipped to: syncs filters from the shared selection map, closes
     * open menus without animation, and schedules a debounced load if the map has loaded.
     */
    public void onFlip() {
        setUpMenus();
        if (menuPresenter != null) {
            menuPresenter.hideAllExpandedMenus(false);
        }
        if (mapLoaded) {
            // Clears the moving flag so the scheduled task sends message 0 and the load actually
            // runs.
            mapStatusChanging = false;
            if (loadMapDataTask != null) {
                loadMapDataTask.cancel();
            }
            loadMapDataTask = new MyTimerTask();
            timer.schedule(loadMapDataTask, LOAD_MAP_DATA_DELAY);
        } else {
            mapLoaded = true;
        }
    }

    private void setUpMenus() {
        // Only price and size keys are handled here; feature selections in the same map are folded
        // together by MenuFormatter below.
        for (Map.Entry<Integer, MenuItemBean> entry : MenuConstants.selectedMenuBean.entrySet()) {
            switch (entry.getKey()) {
                case OfficeFragment.KEY_PRICE:
                    // An id of -1 means no selection: bounds become null and the label reverts to
                    // its default text.
                    if (entry.getValue().getId() != -1) {
                        // Bounds are read as BigDecimal from the bean's extras under max_value and
                        // min_value.
                        officeMapRequestParam.setMaxPrice((BigDecimal) entry.getValue().getExtras().getSerializable("max_value"));
                        officeMapRequestParam.setMinPrice((BigDecimal) entry.getValue().getExtras().getSerializable("min_value"));
                        dataBinding.menuPrice.setText(entry.getValue().getName());
                    } else {
                        officeMapRequestParam.setMaxPrice(null);
                        officeMapRequestParam.setMinPrice(null);
                        dataBinding.menuPrice.setText(R.string.price);
                    }
                    break;
                case OfficeFragment.KEY_SIZE:
                    if (entry.getValue().getId() != -1) {
                        officeMapRequestParam.setMaxArea((BigDecimal) entry.getValue().getExtras().getSerializable("max_value"));
                        officeMapRequestParam.setMinArea((BigDecimal) entry.getValue().getExtras().getSerializable("min_value"));
                        dataBinding.menuAreaSize.setText(entry.getValue().getName());
                    } else {
                        officeMapRequestParam.setMaxArea(null);
                        officeMapRequestParam.setMinArea(null);
                        dataBinding.menuAreaSize.setText(R.string.area_size);
                    }
                    break;
            }
        }
        String[] othersMenu = MenuFormatter.format(MenuConstants.selectedMenuBean);
        // A null result (no feature chosen) resets the tag and label, as onMenuClick does.
        if (othersMenu == null) {
            officeMapRequestParam.setTagId("");
            dataBinding.menuOthers.setText(R.string.others);
        } else {
            officeMapRequestParam.setTagId(othersMenu[0]);
            dataBinding.menuOthers.setText(othersMenu[1]);
        }
    }

    /**
     * Uses a custom red icon for the location dot and hides the built-in location and zoom
     * buttons; locationBtn replaces the former.
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_location_red));
        dataBinding.map.getMap().setMyLocationStyle(myLocationStyle);
        dataBinding.map.getMap().setMyLocationEnabled(true);
        dataBinding.map.getMap().getUiSettings().setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示
        dataBinding.map.getMap().getUiSettings().setZoomControlsEnabled(false);
        dataBinding.map.getMap().setOnMarkerClickListener(this);
        // Starts at zoom 12 on the application's last known location, or on a fixed default point
        // when none is available.
        AMapLocation mapLocation = SOApplication.getInstance().getMyLocation(getActivity());

        if (mapLocation != null){
            LatLng latLng = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
            dataBinding.map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
        } else {
            dataBinding.map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(LatLngUtils.fromLatLngString("30.2667757269,120.1511852205"), 12));
        }
    }

    /**
     * Callback for a location request started by locationBtn; on success it recentres without
     * changing zoom.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                dataBinding.map.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
                // Besides logging, error code 12 alone also shows a toast asking the user to grant
                // location permission.
                if (amapLocation.getErrorCode() == 12) {
                    showToast("请先授予定位权限");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dataBinding.map.onResume();
        // Back is consumed only while a drop menu is open, closing it with animation; otherwise
        // returning false lets the host handle back.
        setBackBtnListener(new OnBackListener() {
            @Override
            public boolean onBackBtnPressed() {
                if (menuPresenter != null && menuPresenter.isShowing()) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        dataBinding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops pending load tasks, and clearing the handler drops messages
        // already posted, so no request starts after the map is destroyed.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        dataBinding.map.onDestroy();
    }

    public void registerListener(OfficeInterface listener) {
        officeInterface = listener;
    }

    /**
     * Shows the filter bar and builds the menu presenter with a transparent background colour;
     * menu buttons depend on this having run.
     */
    @Override
    public void onFilterItemRequestSuccess(FilterItemFormatted formattedItem) {
        dataBinding.filterMenus.setVisibility(View.VISIBLE);
        this.filterItem = formattedItem;
        menuPresenter = new MenuPresenter(getActivity(), getChildFragmentManager(), dataBinding.filterMenusContent, this, android.R.color.transparent);
    }

    private void onBackPressed() {
        menuPresenter.hideAllExpandedMenus(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes open menus without animation before asking the parent to flip to the list
            // page.
            case R.id.rotate:
                if (officeInterface != null) {
                    if (menuPresenter != null) {
                        menuPresenter.hideAllExpandedMenus(false);
                    }
                    officeInterface.onFlipPage(OfficeFragment.LIST);
                }
                break;
            case R.id.menu_area_size:
                if (areaSizeFilterFragment == null) {
                    // Needs filterItem and menuPresenter, both set by onFilterItemRequestSuccess.
                    areaSizeFilterFragment = SingleDropMenuFragment.newInstance(filterItem.getAreaSizeMenuData(), "areaSize", R.mipmap.map_menu_bg_1);
                }
                areaSizeFilterFragment.setSelectionAt(MenuConstants.selectedMenuBean.get(OfficeFragment.KEY_SIZE));
                menuPresenter.menuClick("areaSize", areaSizeFilterFragment);
                break;
            case R.id.menu_price:
                if (priceFilterFragment == null) {
                    priceFilterFragment = SingleDropMenuFragment.newInstance(filterItem.getPriceMenuData(), "price", R.mipmap.map_menu_bg_2);
                }
                priceFilterFragment.setSelectionAt(MenuConstants.selectedMenuBean.get(OfficeFragment.KEY_PRICE));
                menuPresenter.menuClick("price", priceFilterFragment);
                break;
            case R.id.menu_others:
                if (othersFilterFragment == null) {
                    // The true argument is passed through to DoubleDropMenuFragment; it receives
                    // the whole selection map because it covers several feature groups.
                    othersFilterFragment = DoubleDropMenuFragment.newInstance(filterItem.getFeatureMenuData(), true, "others", R.mipmap.map_menu_bg_3);
                }
                othersFilterFragment.setSelectionAt(MenuConstants.selectedMenuBean);
                menuPresenter.menuClick("others", othersFilterFragment);
                break;
            case R.id.locationBtn:
                // The result arrives in onLocationChanged because this fragment is passed as the
                // listener.
                SOApplication.getInstance().startLocation(getActivity(), this);
                break;
        }
    }

    /**
     * Records the pick in the shared selection map, updates request and label, then requests at
     * once without the debounce, and resets the arrow to collapsed.
     */
    @Override
    public void onMenuClick(String tag, MenuItemBean bean) {
        menuPresenter.hideAllExpandedMenus(true);
        switch (tag) {
            case "others":
                // Feature picks are keyed by their parent group position, so one pick per group is
                // kept and a new pick replaces the old one.
                MenuConstants.selectedMenuBean.put(bean.getParentPosition(), bean);
                String[] othersMenu = MenuFormatter.format(MenuConstants.selectedMenuBean);
                if (othersMenu == null) {
                    officeMapRequestParam.setTagId("");
                    dataBinding.menuOthers.setText(R.string.others);
                } else {
                    officeMapRequestParam.setTagId(othersMenu[0]);
                    dataBinding.menuOthers.setText(othersMenu[1]);
                }
                break;
            case "price":
                MenuConstants.selectedMenuBean.put(OfficeFragment.KEY_PRICE, bean);
                // Id -1 clears the price filter; any other bean supplies both bounds from its
                // extras.
                if (bean.getId() == -1) {
                    dataBinding.menuPrice.setText(R.string.price);
                    officeMapRequestParam.setMaxPrice(null);
                    officeMapRequestParam.setMinPrice(null);
                } else {
                    dataBinding.menuPrice.setText(bean.getName());
                    officeMapRequestParam.setMaxPrice((BigDecimal) bean.getExtras().getSerializable("max_value"));
                    officeMapRequestParam.setMinPrice((BigDecimal) bean.getExtras().getSerializable("min_value"));
                }
                break;
            case "areaSize":
                MenuConstants.selectedMenuBean.put(OfficeFragment.KEY_SIZE, bean);
                if (bean.getId() == -1) {
                    dataBinding.menuAreaSize.setText(R.string.area_size);
                    officeMapRequestParam.setMaxArea(null);
                    officeMapRequestParam.setMinArea(null);
                } else {
                    dataBinding.menuAreaSize.setText(bean.getName());
                    officeMapRequestParam.setMaxArea((BigDecimal) bean.getExtras().getSerializable("max_value"));
                    officeMapRequestParam.setMinArea((BigDecimal) bean.getExtras().getSerializable("min_value"));
                }
                break;
        }
        requestData();
        onMenuStatusChanged(tag, false);
    }

    /**
     * Marks the matching button selected with an up arrow when its menu expands, and unselected
     * with a down arrow when it closes; unknown tags change nothing.
     */
    @Override
    public void onMenuStatusChanged(String tag, boolean expand) {
        TextView textView = null;
        switch (tag) {
            case "others":
                textView = dataBinding.menuOthers;
                break;
            case "price":
                textView = dataBinding.menuPrice;
                break;
            case "areaSize":
                textView = dataBinding.menuAreaSize;
                break;
        }
        if (textView != null) {
            if (expand) {
                textView.setSelected(true);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.mipmap.arrow_up_blue), null);
            } else {
                textView.setSelected(false);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.mipmap.arrow_down_dark), null);
            }
        }
    }


    /**
     * Shows a loading message, then sends the current request; the presenter replies through
     * onOfficeListRequestSuccess or onOfficeListRequestFailed on this fragment.
     */
    private void requestData() {
        mapStatusToastUtils.show(R.string.loading);
        presenter.requestOfficeListOnMap(officeMapRequestParam, this);
    }

    @Override
    public void onStartRequestMapData() {
        AMap map = dataBinding.map.getMap();
        if (map != null) {
            // Nothing is requested while the map has no camera position yet.
            if (map.getCameraPosition() != null) {
                officeMapRequestParam.setLevel(map.getCameraPosition().zoom);
                officeMapRequestParam.setCenterLocation(map.getCameraPosition().target);
                VisibleRegion visibleRegion = dataBinding.map.getMap().getProjection().getVisibleRegion();
                // Corners are converted to Baidu coordinates before use; markers are converted
                // back with baidu2Amap when drawn.
                LatLng leftLatLng = LatLngUtils.amap2Baidu(visibleRegion.farLeft);
                LatLng rightLatLng = LatLngUtils.amap2Baidu(visibleRegion.nearRight);
                double latitudeDelta = Math.abs(leftLatLng.latitude - rightLatLng.latitude);
                double longitudeDelta = Math.abs(leftLatLng.longitude - rightLatLng.longitude);
                // Sends half the span, measured between the far-left and near-right corners.
                // Example: corner latitudes 30.30 and 30.20 give 0.10, so 0.05 is sent.
                officeMapRequestParam.setLatitudeDelta(latitudeDelta / 2);
                officeMapRequestParam.setLongitudeDelta(longitudeDelta / 2);
                requestData();
            }
        }
    }

    @Override
    public void onOfficeListRequestSuccess(BuildingOnMap buildingOnMap) {
        if (getActivity() != null) {
            // Drops a response whose centre string differs from the current request's centre, so a
            // slow reply for an earlier view never replaces newer markers.
            if (buildingOnMap.getCenterLocation().compareTo(officeMapRequestParam.getCenterLocation2String()) != 0){
                return;
            }
            mapStatusToastUtils.show(String.format(getResources().getString(R.string.query_new_building), buildingOnMap.getPoiList().size()));
            // Clears all markers before drawing, so the map shows only the latest result set.
            dataBinding.map.getMap().clear();
            // The server level is bucketed by getMarkerLevel, and each bucket uses its own marker
            // layout; the bucket is stored on each marker for onMarkerClick.
            switch (getMarkerLevel(buildingOnMap.getLevel())) {
                case 12:
                    for(BuildingOnMapPoi poi : buildingOnMap.getPoiList()) {
                        // Points without a location are skipped rather than drawn.
                        if(poi.getLocation() == null) {
                            continue;
                        }
                        // The view is inflated only to render an icon bitmap and is not added to
                        // the map view.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_map_marker_area, dataBinding.map, false);
                        ((TextView) view.findViewById(R.id.title)).setText(poi.getTitle());
                        ((TextView) view.findViewById(R.id.roomCount)).setText(String.format(getString(R.string.roomCount), poi.getRoomCount()));
                        //纬度在前   经度在后
                        LatLng desLatLng = LatLngUtils.baidu2Amap(new LatLng(poi.getLocation().getLatitude(), poi.getLocation().getLongitude()));
                        // Anchored at its centre so the label sits on the point.
                        Marker marker = dataBinding.map.getMap().addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(desLatLng).title(poi.getTitle()).icon(BitmapDescriptorFactory.fromView(view)));
                        marker.setObject(12);
                    }
                    break;
                case 14:
                    for(BuildingOnMapPoi poi : buildingOnMap.getPoiList()) {
                        if(poi.getLocation() == null) {
                            continue;
                        }
                        // The block layout shows room count and title in one formatted text.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_map_marker_block, dataBinding.map, false);
                        ((TextView) view.findViewById(R.id.roomInfo)).setText(String.format(getString(R.string.map_title_block), poi.getRoomCount(), poi.getTitle()));
                        LatLng desLatLng = LatLngUtils.baidu2Amap(new LatLng(poi.getLocation().getLatitude(), poi.getLocation().getLongitude()));
                        Marker marker = dataBinding.map.getMap().addMarker(new MarkerOptions().position(desLatLng).title(poi.getTitle()).icon(BitmapDescriptorFactory.fromView(view)));
                        marker.setObject(14);
                    }
                    break;
                case 16:
                    for(BuildingOnMapPoi poi : buildingOnMap.getPoiList()) {
                        if(poi.getLocation() == null) {
                            continue;
                        }
                        // Building markers also store the building id in the snippet, which
                        // onMarkerClick passes to the detail page.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_map_marker_building, dataBinding.map, false);
                        ((TextView) view.findViewById(R.id.title)).setText(poi.getTitle());
                        ((TextView) view.findViewById(R.id.roomCount)).setText(String.format(getString(R.string.roomCount), poi.getRoomCount()));
                        //纬度在前   经度在后
                        LatLng desLatLng = LatLngUtils.baidu2Amap(new LatLng(poi.getLocation().getLatitude(), poi.getLocation().getLongitude()));
                        //anchor(0.15f, 1.0f)的意思是水平方向离左边0.15，竖直方向离底部0
                        Marker marker = dataBinding.map.getMap().addMarker(new MarkerOptions().anchor(0.15f, 1.0f).position(desLatLng).title(poi.getTitle()).icon(BitmapDescriptorFactory.fromView(view)));
                        marker.setObject(16);
                        //用snippet记录建筑id
                        marker.setSnippet(String.valueOf(poi.getBuildingId()));
                    }
                    break;
            }
        }
    }

    /**
     * Area and block markers zoom in to the next bucket and clear the map, and the finished camera
     * move then reloads; building markers open the detail page. Returning true stops the map's
     * default click handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        switch ((int) marker.getObject()) {
            case 12:
                dataBinding.map.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 14.0f));
                dataBinding.map.getMap().clear();
                break;
            case 14:
                dataBinding.map.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 16.0f));
                dataBinding.map.getMap().clear();
                break;
            case 16:
                Intent intent = new Intent(getActivity(), OfficeDetailActivity.class);
                intent.putExtra("buildingId", String.valueOf(marker.getSnippet()));
                // Passes the current filter so the detail page can apply the same criteria.
                intent.putExtra("filter", officeMapRequestParam.getFilter());
                startActivity(intent);
                break;
        }
        return true;
    }

    /**
     * Buckets a server zoom level into 12, 14 or 16. Example: 13 gives 14, 15 gives 16, and
     * anything at or below 12 gives 12.
     */
    private int getMarkerLevel(int level) {
        if (level <= 12) {
            return 12;
        }
        if (level <= 14) {
            return 14;
        }
        return 16;
    }

    @Override
    public void onOfficeListRequestFailed(String errorMsg) {
        // Shows the error text in the same status area used for loading and result counts.
        mapStatusToastUtils.show(errorMsg);
    }

    /**
     * Static nested class, so it has no implicit outer reference; it reaches the fragment only
     * through the interface passed in.
     */
    private static class MyHandler extends Handler {

        private OfficeMapInterface officeMapInterface;

        public MyHandler(OfficeMapInterface officeMapInterface){
            this.officeMapInterface = officeMapInterface;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 starts a load; message 1, sent while the camera is still moving, is
            // ignored.
            switch (msg.what) {
                case 0:
                    officeMapInterface.onStartRequestMapData();
                    break;
            }
        }
    }

    /**
     * Runs on the Timer thread and reads mapStatusChanging there, handing the actual load to the
     * handler.
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            if (mapStatusChanging) {
                message.what = 1;
            } else {
                message.what = 0;
            }
            handler.sendMessage(message);
        }
    }

    /**
     * Returns the parent fragment only when it is an OfficeFragment, else null.
     */
    private OfficeFragment getParent(){
        return getParentFragment() instanceof OfficeFragment ? (OfficeFragment)getParentFragment() : null;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Searching replaces the keyword and requests at once; returning false lets the editor
            // do its default action too.
            officeMapRequestParam.setKeyword(v.getText().toString());
            requestData();
        }
        return false;
    }
}
