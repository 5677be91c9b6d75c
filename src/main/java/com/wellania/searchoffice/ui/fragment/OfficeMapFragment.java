/*
 * Shows office listings as markers on a Baidu map inside a parent office fragment, along with
 * price, area-size and "others" drop-down filters, a keyword search box and optional subway
 * overlays. Each map movement restarts a CountDownTimer. When it finishes and the map is still,
 * requestData sends the visible center, zoom and half-spans, plus the parent's filter, to
 * OfficePresenter. onOfficeListRequestSuccess draws markers only when the reply's center matches
 * the latest request. The flags mapLoaded, mapStatusChanging and mapMarkerUpdating are shared
 * across listeners and callbacks to hold back requests before the map loads, during gestures and
 * while markers are being replaced. Filter choices are kept on the parent (getParent()), and
 * refreshFilterMenu copies them into the parent's filter.
 */
package com.wellania.searchoffice.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.location.Location;
import com.baidu.mapapi.location.LocationInterface;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.cocosw.bottomsheet.BottomSheet;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.BuildingOnMap;
import com.wellania.searchoffice.bean.BuildingOnMapPoi;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.Subway;
import com.wellania.searchoffice.bean.SubwayLine;
import com.wellania.searchoffice.bean.SubwayLineCoordinate;
import com.wellania.searchoffice.bean.SubwayStation;
import com.wellania.searchoffice.bean.request.OfficeMapRequestParam;
import com.wellania.searchoffice.bean.response.FilterItemFormatted;
import com.wellania.searchoffice.databinding.FragmentOfficeMapBinding;
import com.wellania.searchoffice.databinding.WidgetOfficeMapMenuBinding;
import com.wellania.searchoffice.presenter.OfficePresenter;
import com.wellania.searchoffice.task.MapMarkerUpdateTask;
import com.wellania.searchoffice.ui.activity.OfficeDetailActivity;
import com.wellania.searchoffice.ui.callback.OfficeFilterInterface;
import com.wellania.searchoffice.util.CountDownTimer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.melvivan.common.util.EditTextUtils;
import me.melvivan.common.util.ListUtils;
import me.melvivan.dropmenu.bean.MenuItemBean;
import me.melvivan.dropmenu.callback.OnMenuClickListener;
import me.melvivan.dropmenu.fragment.DoubleDropMenuFragment;
import me.melvivan.dropmenu.fragment.SingleDropMenuFragment;
import me.melvivan.dropmenu.presenter.MenuPresenter;

/**
 * 房源地图以及下拉菜单
 */
public class OfficeMapFragment extends OfficeChildFragment implements LocationInterface, BaiduMap.OnMarkerClickListener, View.OnClickListener, TextView.OnEditorActionListener, OnMenuClickListener, OfficeFilterInterface, OfficeMapInterface {
    /**
     * Created in initPresenters with the host activity; it serves office POI requests, subway
     * requests and the marker update step in addMarkersOnMap.
     */
    private OfficePresenter presenter;
    private MenuPresenter menuPresenter;
    private BaiduMap map;
    private TextureMapView mapView;
    /**
     * Starts with an empty keyword (initVariables). requestData overwrites keyword, level, center
     * and deltas before every request, and onOfficeListRequestSuccess compares its center with the
     * reply's center.
     */
    public OfficeMapRequestParam officeMapRequestParam;
    /**
     * Milliseconds, passed as both arguments to the CountDownTimer built in onViewCreated, whose
     * onFinish triggers requestData.
     */
    private final int LOAD_MAP_DATA_DELAY = 500;
    private CountDownTimer countDownTimer;
    private FragmentOfficeMapBinding dataBinding;
    private WidgetOfficeMapMenuBinding menuDataBinding;
    /**
     * Set true only in onMapLoaded and reset in onDestroy; requestData and readyToRequestData do
     * nothing until it is true.
     */
    private boolean mapLoaded = false;
    /**
     * True between onMapStatusChangeStart and onMapStatusChangeFinish. The timer's onFinish and
     * both stages of addMarkersOnMap skip their work while it is set, so results for an old view
     * are not drawn.
     */
    private boolean mapStatusChanging = false;
    /**
     * True while addMarkersOnMap replaces building markers, including the wait for the presenter's
     * onUpdate callback; requestData sends nothing while it is set. Every branch of
     * addMarkersOnMap and its callback sets it back to false.
     */
    private boolean mapMarkerUpdating = false;

    /**
     * Building, block or area markers now on the map. They are passed to
     * presenter.filterUpdatedPoi and edited in its onUpdate callback, and emptied by
     * clearAllBuildingMarkers.
     */
    private List<Marker> currentBuildingMarkers = new ArrayList<>();
    /**
     * Polylines and station markers of the chosen subway; clearAllSubwayLines removes both lists
     * from the map before another subway is drawn.
     */
    private List<Polyline> currentSubwayLines = new ArrayList<>();
    private List<Marker> currentSubwayStationMarkers = new ArrayList<>();
    private SingleDropMenuFragment areaSizeFilterFragment;  //面积筛选
    private DoubleDropMenuFragment othersFilterFragment;    //二级菜单的其他筛选
    /**
     * Set by showFilterMenu. requestData asks for filter data while it is null, and the menu
     * buttons in onClick read it to build their drop-down fragments.
     */
    private FilterItemFormatted filterItem;
    private SingleDropMenuFragment priceFilterFragment;

    /**
     * Filled by onSubwaysRequestSuccess; the subway bottom sheet uses each menu item id as an
     * index into this list.
     */
    private List<Subway> subways;
    //是否隐藏城市名与切换按钮
    private boolean isGone;

    /**
     * Zoom used whenever the map is centered on a city.
     */
    private final int DEFAULT_ZOOM_LEVEL = 12;
    /**
     * The three marker tiers. getMarkerLevel maps the server's level onto one of them, and
     * onMarkerClick zooms from one tier to the next.
     */
    private final int MAP_ZOOM_BUILDING = 17;
    private final int MAP_ZOOM_BLOCK = 15;
    private final int MAP_ZOOM_AREA = 13;

    /**
     * Values stored under "type" in each marker's extra Bundle; onMarkerClick reads them back to
     * decide what a tap does.
     */
    private final int MarkerTypeMyLocation = 1;
    private final int MarkerTypeBuilding = 2;
    private final int MarkerSubway = 3;
    /**
     * The highlighted station's marker and its surrounding circle. clearFocusSubwayStation and
     * clearFocusSubwayCircle reset them when another station is chosen, the same one is tapped
     * again, or the zoom drops below 15.
     */
    private Circle focusStationCircle;
    private Marker focusStationMarker;
    /**
     * Starts at 0. onTabSelected compares it with the current city id, so onCityChange runs once
     * per city switch.
     */
    private long lastCityId;
    /**
     * Replaced on each call of addMyLocationMarkerOnMap.
     */
    private Marker myLocationMarker;
    /**
     * The parent fragment, cast in onAttach and cleared in onDetach; the rotate button uses it
     * only when it is non-null.
     */
    private OfficeInterface officeInterface;



    public OfficeMapFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    /**
     * Only initViews reads isGone, so this takes effect only if called before the views are
     * initialised.
     */
    public void invisibleView(boolean isGone){
        this.isGone=isGone;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // menuDataBinding is the filter-bar layout included in the fragment layout; the menu
        // listeners and label updates go through it.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_office_map, container, false);
        menuDataBinding = dataBinding.filterMenusContainer;
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewFirstCreate();

        // onMapStatusChangeStart cancels this timer and readyToRequestData starts it again, so a
        // burst of map movements ends in a single onFinish. onFinish requests data only if no new
        // gesture is under way.
        countDownTimer = new CountDownTimer(LOAD_MAP_DATA_DELAY, LOAD_MAP_DATA_DELAY) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (!mapStatusChanging) {
                    requestData();
                }
            }
        };


        // Starts the timer only if the map has already loaded; otherwise the onMapLoaded callback
        // starts it.
        readyToRequestData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails with a ClassCastException if the parent fragment does not implement
        // OfficeInterface. It stays null when there is no parent fragment.
        officeInterface= (OfficeInterface) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.officeInterface=null;
    }
    @Override
    public void onPause() {
        super.onPause();
        // TextureMapView needs its host's lifecycle forwarded to pause and resume rendering.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    void initViews() {
        // Hides the city name and the switch button when invisibleView(true) was called earlier.
        if(isGone) {
            dataBinding.filterMenusContainer.cityName.setVisibility(View.GONE);
            dataBinding.filterMenusContainer.rotate.setVisibility(View.GONE);
        }
        mapView = dataBinding.map;
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        map = mapView.getMap();

        // Map status and bounds can be used only after loading. The callback first draws the
        // location marker, then schedules the first data request.
        map.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mapLoaded = true;
                addMyLocationMarkerOnMap();
                readyToRequestData();
            }
        });

        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                mapStatusChanging = true;
                countDownTimer.cancel();
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                mapStatusChanging = false;
                // Zooming out below building level (17) empties the search box. requestData reads
                // the keyword from that box, so the next request is sent without it.
                if (map.getMapStatus().zoom < MAP_ZOOM_BUILDING) {
                    menuDataBinding.search.setText("");
                }
                // Below block level (15), any focused subway station and its circle are reset.
                if (map.getMapStatus().zoom < MAP_ZOOM_BLOCK) {
                    clearFocusSubwayStation();
                    clearFocusSubwayCircle();
                }
                // Requests are scheduled only at zoom 17 or lower. At 17.5, for example, the
                // building markers stay as they are and nothing is sent.
                if (!(map.getMapStatus().zoom > MAP_ZOOM_BUILDING)) {
                    readyToRequestData();
                }
            }
        });
        map.setOnMarkerClickListener(this);

        initMapViewByCity();

    }

    /**
     * Animates to the current city's location at zoom 12; the status change that follows schedules
     * a request through the status listener. It also sets up the notification views, and the
     * search action calls it again when the keyword is empty.
     */
    public void initMapViewByCity() {
        City city = SOApplication.getInstance().getCurrentCity();
        LatLng latLng = new LatLng(city.getLocation().getLatitude(), city.getLocation().getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(DEFAULT_ZOOM_LEVEL);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        initNotification(dataBinding.view, dataBinding.toastPlace);

    }

    @Override
    void initListeners() {
        menuDataBinding.rotate.setOnClickListener(this);

        menuDataBinding.menuOthers.setOnClickListener(this);
        menuDataBinding.menuPrice.setOnClickListener(this);
        menuDataBinding.menuAreaSize.setOnClickListener(this);
        dataBinding.locationBtn.setOnClickListener(this);
        dataBinding.subwayBtn.setOnClickListener(this);
        menuDataBinding.search.setOnEditorActionListener(this);
        menuDataBinding.cityName.setOnClickListener(this);
    }


    @Override
    void initVariables() {
        officeMapRequestParam = new OfficeMapRequestParam();
        officeMapRequestParam.setKeyword("");
    }

    @Override
    void initPresenters() {
        presenter = new OfficePresenter(getActivity());
    }

    @Override
    public void onDestroy() {
        // Clears mapLoaded and cancels the timer before destroying the map view, so no pending
        // onFinish reads the destroyed map.
        super.onDestroy();
        mapLoaded = false;
        countDownTimer.cancel();
        mapView.onDestroy();
    }


    @Override
    void initFilterMenuView() {
        // The subway button and filter bar stay hidden until onSubwaysRequestSuccess and
        // showFilterMenu make them visible.
        dataBinding.subwayBtn.setVisibility(View.GONE);
        dataBinding.filterMenusContainer.filterMenus.setVisibility(View.GONE);
    }

    @Override
    void initFilterMenuData() {
        // Drops the cached drop-down fragments so the next menu tap rebuilds them from the current
        // filterItem.
        getParent().initDefaultMenuData();
        areaSizeFilterFragment = null;
        priceFilterFragment = null;
        othersFilterFragment = null;
    }

    @Override
    public void requestFilterData() {
        // Passes this fragment as the callback; results come back in onFilterItemRequestSuccess or
        // onFilterItemRequestFailed.
        requestFilterData(this);
    }

    @Override
    void showFilterMenu(FilterItemFormatted filterItem) {
        // A new MenuPresenter is attached to dropMeneView with this fragment as its listener each
        // time the menu data arrives.
        menuDataBinding.filterMenus.setVisibility(View.VISIBLE);
        this.filterItem = filterItem;
        menuPresenter = new MenuPresenter(this, dataBinding.dropMeneView, true);
    }

    /**
     * For price, area size and "others", an id of -1 means nothing is chosen: the parent's filter
     * bounds go to null and the label returns to its default text in slate. Otherwise the
     * BigDecimal "min_value"/"max_value" extras are copied into the filter and the label shows the
     * item's name in blue.
     */
    @Override
    void refreshFilterMenu() {
        //是否需要更新菜单

        //价格
        if (getParent().menuSelectedPrice.getId() != -1) {
            //更新价格
            getParent().filter.setMaxPrice(((BigDecimal) getParent().menuSelectedPrice.getExtras().getSerializable("max_value")));
            getParent().filter.setMinPrice(((BigDecimal) getParent().menuSelectedPrice.getExtras().getSerializable("min_value")));
            menuDataBinding.menuPrice.setText(getParent().menuSelectedPrice.getName());
            menuDataBinding.menuPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.waterBlue));
        } else {
            getParent().filter.setMaxPrice(null);
            getParent().filter.setMinPrice(null);
            menuDataBinding.menuPrice.setText(R.string.price);
            menuDataBinding.menuPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
        }

        //面积
        if (getParent().menuSelectedAreaSize.getId() != -1) {
            //更新面积
            getParent().filter.setMaxArea(((BigDecimal) getParent().menuSelectedAreaSize.getExtras().getSerializable("max_value")));
            getParent().filter.setMinArea(((BigDecimal) getParent().menuSelectedAreaSize.getExtras().getSerializable("min_value")));
            menuDataBinding.menuAreaSize.setText(getParent().menuSelectedAreaSize.getName());
            menuDataBinding.menuAreaSize.setTextColor(ContextCompat.getColor(getActivity(), R.color.waterBlue));
        } else {
            getParent().filter.setMaxArea(null);
            getParent().filter.setMinArea(null);
            menuDataBinding.menuAreaSize.setText(R.string.area_size);
            menuDataBinding.menuAreaSize.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
        }

        //更多
        StringBuilder otherTagsId = new StringBuilder();
        StringBuilder otherTagsName = new StringBuilder();
        for (Map.Entry<Integer, MenuItemBean> entry : getParent().menuSelectedOthers.entrySet())
            if (entry.getKey() > -1 && entry.getValue().getId() != -1) {
                otherTagsName.append(entry.getValue().getName());
                otherTagsName.append("\n");
                otherTagsId.append(entry.getValue().getId());
                otherTagsId.append(",");
            }
        if (otherTagsId.length() > 0) {
            //更新更多筛选
            otherTagsName.delete(otherTagsName.length() - 1, otherTagsName.length());
            otherTagsId.delete(otherTagsId.length() - 1, otherTagsId.length());
            getParent().filter.setOtherTags(otherTagsId.toString());
            menuDataBinding.menuOthers.setText(otherTagsName.toString());
            menuDataBinding.menuOthers.setTextColor(ContextCompat.getColor(getActivity(), R.color.waterBlue));
        } else {
            getParent().filter.setOtherTags(null);
            menuDataBinding.menuOthers.setText(R.string.others);
            menuDataBinding.menuOthers.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
        }
    }

    @Override
    public void refreshOptionMenu() {
        // Updates the city label, recenters on the city at zoom 12 if the map exists, and asks for
        // that city's subways.
        City city = SOApplication.getInstance().getCurrentCity();
        dataBinding.filterMenusContainer.cityName.setText(city.getName());
        if (map != null)
            map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(city.getLocation().getLatLng(), DEFAULT_ZOOM_LEVEL));
        searchSubwayLines();
    }

    @Override
    public boolean hideMenus(boolean anim) {
        // Returns true only when open drop menus were closed, telling the caller the event was
        // used.
        if (menuPresenter != null && menuPresenter.isShowing()) {
            menuPresenter.hideAllExpandedMenus(anim);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLocationChanged(Location myLocation) {
        // The marker is redrawn from the application's stored location, while the camera pans to
        // the reported location and keeps its zoom.
        addMyLocationMarkerOnMap();
        LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));

    }

    public void onTabSelected() {
        // With lastCityId starting at 0, the first call triggers onCityChange unless the current
        // city's id is 0.
        if(lastCityId!=getCurrentCityId()) {
            onCityChange();
            lastCityId=getCurrentCityId();
        }
    }

    public  long getCurrentCityId(){
        return SOApplication.getInstance().getCurrentCity().getId();
    }

    @Override
    public void onLocationFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onFilterItemRequestSuccess(FilterItemFormatted _filterItem) {
        setFilterData(_filterItem);
    }

    @Override
    public void onFilterItemRequestFailed(String errorMsg) {
        showToast(errorMsg);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; the menu cases need filterItem and menuPresenter,
        // which exist once showFilterMenu has run.
        switch (v.getId()) {
            case R.id.rotate:
                if (officeInterface != null) {
                    // Closes open drop menus without animation before the parent switches views.
                    if(menuPresenter!=null)menuPresenter.hideAllExpandedMenus(false);
                    officeInterface.onSwitchMenuClick();
                }
                break;
            case R.id.subwayBtn:
                // Menu items are added with the subway's list index as item id, so "which" indexes
                // subways. Every choice first clears the previous subway, and choosing close only
                // clears.
                BottomSheet bottomSheet = new BottomSheet.Builder(getActivity()).title("选择地铁").sheet(R.menu.map_subway).listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearAllSubwayLines();
                        if (which != R.id.close) {
                            addSubwayLineOnMap(subways.get(which));
                            addSubwayStationsOnMap(subways.get(which));
                        }
                    }
                }).build();
                for (int i = 0; i < subways.size(); i++) {
                    bottomSheet.getMenu().add(0, i, i, subways.get(i).getName());
                }
                bottomSheet.show();
                break;
            case R.id.locationBtn:
                // Location results arrive in onLocationChanged or onLocationFailed, since this
                // fragment is the LocationInterface.
                SOApplication.getInstance().startLocate(getActivity(), this);
                break;
            case R.id.menu_area_size:
                // Each drop-down fragment is built once and reused until initFilterMenuData clears
                // it. The parent's current selection is re-applied before every show. The tag
                // strings must match those handled in onMenuClick and onMenuStatusChanged.
                if (areaSizeFilterFragment == null) {
                    areaSizeFilterFragment = SingleDropMenuFragment.newInstance(filterItem.getAreaSizeMenuData(), "areaSize", R.mipmap.map_menu_bg_1);
                }
                areaSizeFilterFragment.setSelectionAt(getParent().menuSelectedAreaSize);
                menuPresenter.menuClick("areaSize", areaSizeFilterFragment);
                break;
            case R.id.menu_price:
                if (priceFilterFragment == null) {
                    priceFilterFragment = SingleDropMenuFragment.newInstance(filterItem.getPriceMenuData(), "price", R.mipmap.map_menu_bg_2);
                }
                priceFilterFragment.setSelectionAt(getParent().menuSelectedPrice);
                menuPresenter.menuClick("price", priceFilterFragment);
                break;
            case R.id.menu_others:
                if (othersFilterFragment == null) {
                    othersFilterFragment = DoubleDropMenuFragment.newInstance(filterItem.getOthersMenuData(), true, "others", R.mipmap.map_menu_bg_3);
                }
                othersFilterFragment.setSelectionAt(getParent().menuSelectedOthers);
                menuPresenter.menuClick("others", othersFilterFragment);
                break;
            case R.id.cityName:
                switchCurrentCity();
                break;
        }
    }


    @Override
    public void onMenuClick(String tag, MenuItemBean bean) {
        // Stores the choice on the parent under its tag. "others" choices are keyed by the group's
        // parent position, so each group keeps one choice, and a new choice in a group replaces
        // the old one. The label arrow is then reset to collapsed.
        menuPresenter.hideAllExpandedMenus(true);
        switch (tag) {
            case "area":
                getParent().menuSelectedArea = bean;
                break;
            case "price":
                getParent().menuSelectedPrice = bean;
                break;
            case "areaSize":
                getParent().menuSelectedAreaSize = bean;
                break;
            case "others":
                getParent().menuSelectedOthers.put(bean.getParentPosition(), bean);
                break;
        }

        onFilterMenuClick();
        onMenuStatusChanged(tag, false);
    }

    @Override
    public void onMenuStatusChanged(String tag, boolean expand) {
        // Expanded menus get a selected label with an up arrow, collapsed ones a down arrow;
        // "area" and unknown tags change no view.
        TextView textView = null;
        switch (tag) {
            case "area":
                break;
            case "others":
                textView = menuDataBinding.menuOthers;
                break;
            case "price":
                textView = menuDataBinding.menuPrice;
                break;
            case "areaSize":
                textView = menuDataBinding.menuAreaSize;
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

    @Override
    public void requestData() {
        // Requests the filter items when missing, but does not wait for them before the map
        // request below.
        if (filterItem == null)
            requestFilterData();
        // No request is sent before the map loads or while markers are being replaced. The keyword
        // comes from the search box and the zoom, center and bounds from the current map status.
        if (mapLoaded && !mapMarkerUpdating) {
            officeMapRequestParam.setKeyword(menuDataBinding.search.getText().toString());
            officeMapRequestParam.setLevel(map.getMapStatus().zoom);
            officeMapRequestParam.setCenterLocation(map.getMapStatus().target);
            // The deltas sent are half spans, e.g. latitudes 39.8 and 40.0 give a latitude delta of
            // 0.1.
            LatLng northeast = map.getMapStatus().bound.northeast;
            LatLng southwest = map.getMapStatus().bound.southwest;
            double latitudeDelta = Math.abs(northeast.latitude - southwest.latitude);
            double longitudeDelta = Math.abs(northeast.longitude - southwest.longitude);
            officeMapRequestParam.setLatitudeDelta(latitudeDelta / 2);
            officeMapRequestParam.setLongitudeDelta(longitudeDelta / 2);
            showNotification(getString(R.string.loading));
            // Replies arrive in onOfficeListRequestSuccess or onOfficeListRequestFailed.
            presenter.requestOfficeListOnMap(getParent().filter, officeMapRequestParam, this);
        }
    }

    private void readyToRequestData() {
        //等待用户下一个操作
        if (mapLoaded)
            countDownTimer.start();
    }


    /**
     * 搜索当前城市地铁站
     */
    private void searchSubwayLines() {
        // Sends the parent's filter; onSubwaysRequestSuccess or onSubwaysRequestFail handles the
        // reply.
        presenter.requestSubwayInCity(getParent().filter.getFilter(), this);
    }

    @Override
    public void onOfficeListRequestSuccess(BuildingOnMap buildingOnMap) {
        // A reply that arrives after the fragment has left its activity is ignored.
        if (getActivity() != null) {
            // Discards stale replies. If a newer request has changed the center in
            // officeMapRequestParam, the older reply's center string differs and the reply is only
            // logged. Otherwise the server level chooses the marker layout through getMarkerLevel.
            String currentLocation = officeMapRequestParam.getCenterLocation2String();
            String serverLocation = buildingOnMap.getCenterLocation();
            if (currentLocation.compareTo(serverLocation) == 0)
                //相同
                switch (getMarkerLevel(buildingOnMap.getLevel())) {
                    case MAP_ZOOM_AREA:
                        addMarkersOnMap(getMarkerLevel(buildingOnMap.getLevel()), R.layout.item_map_marker_area, buildingOnMap.getPoiList());
                        break;
                    case MAP_ZOOM_BLOCK:
                        addMarkersOnMap(getMarkerLevel(buildingOnMap.getLevel()), R.layout.item_map_marker_block, buildingOnMap.getPoiList());
                        break;
                    case MAP_ZOOM_BUILDING:
                        addMarkersOnMap(getMarkerLevel(buildingOnMap.getLevel()), R.layout.item_map_marker_building, buildingOnMap.getPoiList());
                        break;
                }
            else Log.d("mapmap", "忽略本次结果");

        }
    }

    @Override
    public void onOfficeListRequestFailed(String errorMsg) {
        showNotification(errorMsg);
    }

    @Override
    public void onSubwaysRequestSuccess(List<Subway> subways) {
        this.subways = subways;
        // The subway button is shown only when the list is non-empty; null and empty lists hide
        // it.
        if (!ListUtils.isEmpty(subways)) {
            dataBinding.subwayBtn.setVisibility(View.VISIBLE);
        } else {
            dataBinding.subwayBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubwaysRequestFail() {
        dataBinding.subwayBtn.setVisibility(View.GONE);
    }

    /**
     * 将"我的位置"标记添加到地图上
     */
    private void addMyLocationMarkerOnMap() {
        // Uses the application's last known location and does nothing when there is none. zIndex
        // 10 puts it above buildings (5), subway lines and circles (8) and stations (9).
        Location location = SOApplication.getInstance().getCurrentLocation();
        if (location != null) {
            if (myLocationMarker != null)
                if (myLocationMarker.isVisible()) myLocationMarker.remove();
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(location.getLatLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_location_red))
                    .title("我的位置")
                    .zIndex(10);
            myLocationMarker = (Marker) map.addOverlay(markerOptions);
            Bundle bundle = new Bundle();
            bundle.putInt("type", MarkerTypeMyLocation);
            myLocationMarker.setExtraInfo(bundle);
        }
    }

    /**
     * 移除现有标记，将新标记添加到地图上
     */
    private void addMarkersOnMap(final int level, final int layoutId, List<BuildingOnMapPoi> pois) {
        // Marks an update in progress. An empty reply shows a not-found notice and clears every
        // building marker.
        mapMarkerUpdating = true;
        if (ListUtils.isEmpty(pois)) {
            showNotification("抱歉，没有找到房源");
            clearAllBuildingMarkers();
            mapMarkerUpdating = false;
        } else {
            // Sums room counts over the POIs. For example, POIs with 3 and 4 rooms show 7, and a
            // total of 0 shows no notice.
            int buildingsCount = 0;
            for (BuildingOnMapPoi _poi : pois) {
                buildingsCount += _poi.getRoomCount();
            }
            if (buildingsCount > 0) {
                String loadBuildingCount = getString(R.string.query_new_building, buildingsCount);
                showNotification(loadBuildingCount);
            }
            // A gesture that began during the request drops this result; the gesture's end
            // schedules a new request.
            if (mapStatusChanging) {
                mapMarkerUpdating = false;
            } else {
                // The presenter takes the current markers and the reply and calls onUpdate with
                // markers to take off and POIs to draw; mapStatusChanging is checked again there
                // because the map may have moved in between.
                presenter.filterUpdatedPoi(currentBuildingMarkers, pois, new MapMarkerUpdateTask.MapMarkerUpdateInterface() {
                    @Override
                    public void onUpdate(List<Marker> willRemove, List<BuildingOnMapPoi> willAdd) {
                        //在获取和处理的时候如果地图状态发生了改变则终止操作
                        if (mapStatusChanging) {
                            mapMarkerUpdating = false;
                        } else {
                            for (Marker _marker : willRemove) {
                                _marker.remove();
                                currentBuildingMarkers.remove(_marker);
                            }
                            for (BuildingOnMapPoi poi : willAdd) {
                                // POIs without a location are skipped. Each icon is rendered from
                                // an inflated layout: block markers fill roomInfo, while area and
                                // building markers fill roomCount and title.
                                if (poi.getLocation() != null) {
                                    View view = LayoutInflater.from(getActivity()).inflate(layoutId, null, false);
                                    MarkerOptions markerOptions = new MarkerOptions()
                                            .position(poi.getLocation().getLatLng())
                                            .zIndex(5)
                                            .title(poi.getTitle());
                                    if (level == MAP_ZOOM_BLOCK) {
                                        ((TextView) view.findViewById(R.id.roomInfo)).setText(getString(R.string.map_title_block, poi.getRoomCount(), poi.getTitle()));
                                    } else {
                                        ((TextView) view.findViewById(R.id.roomCount)).setText(getString(R.string.roomCount, poi.getRoomCount()));
                                        if (level == MAP_ZOOM_AREA) {
                                            ((TextView) view.findViewById(R.id.title)).setText(poi.getTitle());
                                            // Area bubbles are centered on their point. Building
                                            // bubbles use anchor (0.15, 1), so the point sits on
                                            // the bottom edge 15% from the left.
                                            markerOptions.anchor(0.5f, 0.5f);
                                        } else {
                                            ((TextView) view.findViewById(R.id.title)).setText(" " + poi.getTitle() + " ");
                                            markerOptions.anchor(0.15f, 1);
                                        }
                                    }
                                    markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                                    Marker marker = (Marker) map.addOverlay(markerOptions);
                                    // The extras carry the type, tier and POI that onMarkerClick
                                    // reads back.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", MarkerTypeBuilding);
                                    bundle.putInt("level", level);
                                    bundle.putSerializable("building", poi);
                                    marker.setExtraInfo(bundle);
                                    currentBuildingMarkers.add(marker);
                                }
                            }
                            // A non-empty search box zooms to the first POI in the reply, when it
                            // has a location. Zoom 17 is the building level.
                            if (!EditTextUtils.isEmpty(menuDataBinding.search) && pois.get(0).getLocation() != null) {
                                //如果是搜索的结果,定焦到结果在缩放到17级
                                map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(pois.get(0).getLocation().getLatLng(), MAP_ZOOM_BUILDING));
                            }

                            // Cleared last so that requestData can send again only after all
                            // markers are placed.
                            mapMarkerUpdating = false;
                        }
                    }
                });

            }
        }
    }


    /**
     * 添加地铁站周边1km的范围
     */
    public void addSubwayAroundCircleOnMap(SubwayStation subwayStation) {
        // A 1000 m circle around the station with transparent fill and a 5-pixel stroke, kept in
        // focusStationCircle so clearFocusSubwayCircle can remove it.
        CircleOptions circleOptions = new CircleOptions();

        circleOptions.
                center(subwayStation.getLatLng())
                .zIndex(8)
                .fillColor(Color.TRANSPARENT)
                .stroke(new Stroke(5, Color.argb(0xFF, 0xd6, 0x5d, 0x15)))
                .radius(1000);
        focusStationCircle = (Circle) map.addOverlay(circleOptions);

    }

    /**
     * 添加地铁路线到地图上
     */
    private void addSubwayLineOnMap(Subway subway) {

        // One polyline per SubwayLine, following its coordinates in list order. Each is tracked in
        // currentSubwayLines for removal.
        for (SubwayLine subwayLine : subway.getLines()) {
            List<LatLng> lines = new ArrayList<>();
            for (SubwayLineCoordinate coordinate : subwayLine.getCoordinates()) {
                lines.add(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
            }
            PolylineOptions polylineOptions = new PolylineOptions()
                    .color(Color.argb(0xFF, 0xd6, 0x5d, 0x15))
                    .width(10)
                    .zIndex(8)
                    .points(lines);

            currentSubwayLines.add((Polyline) map.addOverlay(polylineOptions));
        }
    }

    /**
     * 添加地铁站点到地图上
     */
    public void addSubwayStationsOnMap(Subway subway) {
        // Each station starts with the "normal" icon and focusType "normal"; onMarkerClick
        // switches between the two styles using that extra.
        for (SubwayStation station : subway.getStations()) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromView(getSubstationView(station, "normal")));
            markerOptions.title(station.getName()).zIndex(9).position(station.getLatLng());
            Marker marker = (Marker) map.addOverlay(markerOptions);
            Bundle bundle = new Bundle();
            bundle.putInt("type", MarkerSubway);
            bundle.putString("focusType", "normal");
            bundle.putSerializable("station", station);
            marker.setExtraInfo(bundle);
            currentSubwayStationMarkers.add(marker);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Searches at once instead of waiting for the timer. An empty keyword first recenters on
        // the city. Returning false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            officeMapRequestParam.setKeyword(v.getText().toString());
            if (officeMapRequestParam.getKeyword().equals(""))
                initMapViewByCity();
            requestData();
        }
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Dispatches on the "type" extra. Markers without it read -1 and do nothing. Returning
        // true marks every tap as handled.
        int type = marker.getExtraInfo().getInt("type", -1);
        switch (type) {
            case MarkerTypeMyLocation:
                Toast.makeText(getActivity(), marker.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            case MarkerTypeBuilding:
                BuildingOnMapPoi poi = (BuildingOnMapPoi) marker.getExtraInfo().getSerializable("building");
                if (poi != null) {
                    int level = marker.getExtraInfo().getInt("level");
                    // An area marker zooms to block level (15) and a block marker to building
                    // level (17); both clear the building markers so the next status change
                    // reloads them. A building marker opens the detail screen with its building id
                    // and the parent's filter.
                    switch (level) {
                        case MAP_ZOOM_AREA:
                            map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(marker.getPosition(), MAP_ZOOM_BLOCK));
                            clearAllBuildingMarkers();
                            break;
                        case MAP_ZOOM_BLOCK:
                            map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(marker.getPosition(), MAP_ZOOM_BUILDING));
                            clearAllBuildingMarkers();
                            break;
                        case MAP_ZOOM_BUILDING:
                            //打开房源详情
                            Intent intent = new Intent(getActivity(), OfficeDetailActivity.class);
                            intent.putExtra("buildingId", poi.getBuildingId());
                            intent.putExtra("filter", getParent().filter);
                            startActivity(intent);
                            break;
                    }
                }
                break;
            case MarkerSubway:
                final SubwayStation station = (SubwayStation) marker.getExtraInfo().getSerializable("station");
                String focusType = marker.getExtraInfo().getString("focusType");
                // Tapping a normal station clears any other focus, switches this marker to the
                // focus icon, draws its circle and zooms to 16 on it. Tapping the focused station
                // again restores the normal icon and removes the circle.
                if ("normal".equals(focusType)) {
                    clearFocusSubwayStation();
                    clearFocusSubwayCircle();
                    marker.getExtraInfo().putString("focusType", "focus");
                    marker.setIcon(BitmapDescriptorFactory.fromView(getSubstationView(station, "focus")));
                    addSubwayAroundCircleOnMap(station);
                    map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(marker.getPosition(), 16));
                    focusStationMarker = marker;
                } else {
                    if ("focus".equals(focusType)) {
                        marker.getExtraInfo().putString("focusType", "normal");
                        marker.setIcon(BitmapDescriptorFactory.fromView(getSubstationView(station, "normal")));
                        clearFocusSubwayStation();
                        clearFocusSubwayCircle();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Levels up to 13 map to 13, 14 and 15 map to 15, and anything above 15 maps to 17. For
     * example, 10 gives 13, 14 gives 15 and 16 gives 17.
     */
    private int getMarkerLevel(int level) {
        return level > MAP_ZOOM_AREA ? (level > MAP_ZOOM_BLOCK ? MAP_ZOOM_BUILDING : MAP_ZOOM_BLOCK) : MAP_ZOOM_AREA;
    }

    /**
     * Any style other than "focus" gives the normal layout; both layouts show the station name and
     * total count.
     */
    private View getSubstationView(SubwayStation station, String style) {
        View view;
        if ("focus".equals(style)) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_map_marker_subway_station_focus, null, false);
            ((TextView) view.findViewById(R.id.name)).setText(station.getName());
            ((TextView) view.findViewById(R.id.count)).setText(String.valueOf(station.getTotalCount()));
        } else {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_map_marker_subway_station_normal, null, false);
            ((TextView) view.findViewById(R.id.name)).setText(station.getName());
            ((TextView) view.findViewById(R.id.count)).setText(String.valueOf(station.getTotalCount()));
        }
        return view;
    }

    /**
     * 清除所有的标点
     */
    private void clearAllBuildingMarkers() {
        // Takes every building marker off the map and empties the list, so the next update starts
        // with nothing to compare.
        if (currentBuildingMarkers != null) {
            for (Marker marker : currentBuildingMarkers) {
                marker.remove();
            }
            currentBuildingMarkers.clear();
        }
    }

    /**
     * 清除所有的地铁线
     */
    private void clearAllSubwayLines() {
        // Removes the subway lines, the station markers and the focus circle.
        if (currentSubwayLines != null) {
            for (Polyline polyline : currentSubwayLines) {
                polyline.remove();
            }
            currentSubwayLines.clear();
        }
        if (currentBuildingMarkers != null) {
            for (Marker marker : currentSubwayStationMarkers) {
                marker.remove();
            }
            currentSubwayStationMarkers.clear();
        }
        clearFocusSubwayCircle();
    }

    /**
     * 取消之前选择的站点
     */
    private void clearFocusSubwayStation() {
        // Restores the focused station's normal icon and focusType, then forgets it; does nothing
        // when no station is focused.
        if (focusStationMarker != null) {
            SubwayStation station = (SubwayStation) focusStationMarker.getExtraInfo().getSerializable("station");
            focusStationMarker.getExtraInfo().putString("focusType", "normal");
            focusStationMarker.setIcon(BitmapDescriptorFactory.fromView(getSubstationView(station, "normal")));
            focusStationMarker = null;
        }
    }

    /**
     * Removes the circle from the map and clears the reference, so a second call does nothing.
     */
    private void clearFocusSubwayCircle() {
        if (focusStationCircle != null) {
            focusStationCircle.remove();
            focusStationCircle = null;
        }
    }
}
