/*
 * Shows incubators and optional subway overlays on a Baidu map hosted as a child fragment, and
 * opens an incubator's detail screen when its marker is tapped. After onResume wires the map, the
 * load callback sets mapLoaded, draws the user's location marker and calls requestData, which
 * sends the keyword and visible area to the presenter. The presenter answers through the callback
 * methods here, which redraw incubator markers and store the subway list. Every marker carries a
 * Bundle whose "type" key decides what onMarkerClick does, and subway station markers also keep a
 * "focusType" key so that one station at a time is focused with a ring. The subway button opens a
 * sheet built from the stored subway list, and the location button asks the application to locate
 * and reports back through onLocationChanged.
 */
package com.wellania.searchoffice.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.cocosw.bottomsheet.BottomSheet;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.BuildingOnMap;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.IncubatorOnMap;
import com.wellania.searchoffice.bean.Subway;
import com.wellania.searchoffice.bean.SubwayLine;
import com.wellania.searchoffice.bean.SubwayLineCoordinate;
import com.wellania.searchoffice.bean.SubwayStation;
import com.wellania.searchoffice.bean.request.OfficeMapRequestParam;
import com.wellania.searchoffice.databinding.FragmentIncubatorMapBinding;
import com.wellania.searchoffice.presenter.OfficePresenter;
import com.wellania.searchoffice.ui.activity.IncubatorDetailActivity;
import com.wellania.searchoffice.ui.callback.IncubatorMapInterface;

import java.util.ArrayList;
import java.util.List;

import me.melvivan.common.util.EditTextUtils;
import me.melvivan.common.util.ListUtils;

public class IncubatorMapFragment extends Fragment implements BaiduMap
        .OnMarkerClickListener, View.OnClickListener, OfficeMapInterface,
        LocationInterface, IncubatorMapInterface, TextView.OnEditorActionListener {

    /**
     * Zoom used when centring on the current city, both on every resume and when a keyword search
     * is cleared.
     */
    private final int DEFAULT_ZOOM_LEVEL = 12;
    /**
     * Marker kinds written under the "type" key of each marker's extra Bundle and switched on in
     * onMarkerClick; a marker without that key reads as -1 and matches no case.
     */
    private final int MarkerTypeMyLocation = 1;
    private final int MarkerTypeBuilding = 2;
    private final int MarkerSubway = 3;

    private BaiduMap map;
    private SupportMapFragment supportMapFragment;
    private OfficePresenter presenter;
    /**
     * Gate for requestData, because map status and bounds are read only after the load callback
     * has set this; onDestroy sets it back to false.
     */
    private boolean mapLoaded = false;
    private boolean mapStatusChanging = false;
    private boolean mapMarkerUpdating = false;
    /**
     * Query sent to the presenter; a fresh one is made in each onCreateView, and requestData
     * overwrites its keyword, centre and deltas on every call.
     */
    public OfficeMapRequestParam officeMapRequestParam;
    /**
     * Incubator markers from the last successful request, removed before the next batch is drawn
     * so results do not pile up.
     */
    private List<Marker> currentBuildingMarkers = new ArrayList<>();
    private FragmentIncubatorMapBinding dataBinding;
    private Marker myLocationMarker;

    private List<Polyline> currentSubwayLines = new ArrayList<>();
    private List<Marker> currentSubwayStationMarkers = new ArrayList<>();
    /**
     * The one station marker drawn in focus style and its ring; both are null while no station is
     * focused.
     */
    private Marker focusStationMarker;
    private Circle focusStationCircle;
    /**
     * Subway list from the last successful subway request; positions in it serve as item ids in
     * the subway sheet.
     */
    private List<Subway> subways;
    /**
     * Host activity, set in onAttach and cleared in onDetach so the rotate button does nothing
     * while detached.
     */
    private IncubatorMapInterface incubatorMapInterface;

    public IncubatorMapFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The map lives in a child fragment placed into R.id.container of this fragment's layout.
        supportMapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.container, supportMapFragment)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_incubator_map, container,
                false);
        dataBinding.filterMenusContainer.cityName.setVisibility(View.GONE);
        initListener();
        officeMapRequestParam = new OfficeMapRequestParam();
        presenter = new OfficePresenter(getActivity());
        return dataBinding.getRoot();
    }

    /**
     * Does nothing until the map has loaded. Each delta is half the visible span, so bounds from
     * latitude 39.8 to 40.0 give a latitude delta of 0.1 around the map target. The subway list,
     * with a null argument, and the incubator list are requested together.
     */
    public void requestData() {
        if (mapLoaded) {
            officeMapRequestParam.setKeyword(dataBinding.filterMenusContainer.search.getText()
                    .toString());

            officeMapRequestParam.setCenterLocation(map.getMapStatus().target);

            //取可见区域两角坐标，差值的一半作为查询范围
            LatLng northeast = map.getMapStatus().bound.northeast;
            LatLng southwest = map.getMapStatus().bound.southwest;
            double latitudeDelta = Math.abs(northeast.latitude - southwest.latitude);
            double longitudeDelta = Math.abs(northeast.longitude - southwest.longitude);
            officeMapRequestParam.setLatitudeDelta(latitudeDelta / 2);
            officeMapRequestParam.setLongitudeDelta(longitudeDelta / 2);

            presenter.requestSubwayInCity(null, this);
            presenter.requestIncubatorListOnMap(officeMapRequestParam, this);

        }

    }

    /**
     * Clicks on the subway, location and rotate buttons go to onClick, and the search box's IME
     * action goes to onEditorAction.
     */
    private void initListener() {
        dataBinding.subwayBtn.setOnClickListener(this);
        dataBinding.locationBtn.setOnClickListener(this);
        dataBinding.filterMenusContainer.rotate.setOnClickListener(this);
        dataBinding.filterMenusContainer.search.setOnEditorActionListener(this);
    }

    /**
     * Animates to the stored location of the current city at the default zoom; it needs map, which
     * is set in onResume.
     */
    public void initMapViewByCity() {
        City city = SOApplication.getInstance().getCurrentCity();
        LatLng latLng = new LatLng(city.getLocation().getLatitude(), city.getLocation()
                .getLongitude());

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(DEFAULT_ZOOM_LEVEL);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IncubatorMapInterface, or this cast throws
        // ClassCastException.
        incubatorMapInterface = (IncubatorMapInterface) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        incubatorMapInterface = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map and its listeners are fetched again on each resume; the load callback is what
        // first lets requestData do any work.
        MapView mapView = supportMapFragment.getMapView();
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        map = supportMapFragment.getBaiduMap();
        map.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Marker drawing and the data request wait for the load, since requestData reads
                // the map bounds.
                mapLoaded = true;
                addMyLocationMarkerOnMap();
                requestData();
            }
        });

        map.setOnMarkerClickListener(this);

        // Runs on every resume, so coming back to this screen resets the view to the city.
        initMapViewByCity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapLoaded = false;
    }

    /**
     * Draws the user's marker from the application's last known location and does nothing when
     * there is none. The old marker is removed first only while it is visible; the new one is
     * tagged MarkerTypeMyLocation at zIndex 10, the highest here, above station markers (9), lines
     * and rings (8) and incubator markers (5).
     */
    private void addMyLocationMarkerOnMap() {
        Location location = SOApplication.getInstance().getCurrentLocation();
        if (location != null) {

            if (myLocationMarker != null && myLocationMarker.isVisible()) {
                myLocationMarker.remove();
            }

            MarkerOptions markerOptions = new MarkerOptions().position(location.getLatLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_location_red)).title("我的位置").zIndex(10);
            myLocationMarker = (Marker) (map.addOverlay(markerOptions));

            Bundle bundle = new Bundle();
            bundle.putInt("type", MarkerTypeMyLocation);
            myLocationMarker.setExtraInfo(bundle);

        }
    }

    /**
     * Always returns true, so the map takes no default action for any tapped marker, whatever its
     * type.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        int type = marker.getExtraInfo().getInt("type", -1);
        switch (type) {
            case MarkerTypeMyLocation:
                Toast.makeText(getActivity(), marker.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            case MarkerTypeBuilding:
                // The detail screen opens even when no incubator is stored; only then is the
                // incubatorId extra left out.
                IncubatorOnMap poi = (IncubatorOnMap) marker.getExtraInfo().getSerializable
                        ("building");
                Intent intent = new Intent(getActivity(), IncubatorDetailActivity.class);
                if (poi != null) {
                    intent.putExtra("incubatorId", poi.getStation().getStationId());
                }
                startActivity(intent);
                break;
            case MarkerSubway:
                SubwayStation station = (SubwayStation) marker.getExtraInfo().getSerializable
                        ("station");

                String focusType = marker.getExtraInfo().getString("focusType");
                // A normal station becomes the focus: any earlier focus is reset to normal and its
                // ring removed, this marker is redrawn with the focus layout, ringed and zoomed to
                // at level 16, then remembered so a second tap can undo it.
                if ("normal".equals(focusType)) {

                    //清除之前一个
                    clearFocusSubwayStation();
                    clearFocusSubwayCircle();

                    //设置当前的
                    marker.getExtraInfo().putString("focusType", "focus");
                    marker.setIcon(BitmapDescriptorFactory.fromView(getSubstationView(station,
                            "focus")));
                    addSubwayAroundCircleOnMap(station);

                    map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(marker.getPosition(),
                            16));

                    focusStationMarker = marker;

                } else if ("focus".equals(focusType)) {

                    //设置当前的
                    marker.getExtraInfo().putString("focusType", "normal");
                    // Tapping the focused station again turns it back to normal;
                    // clearFocusSubwayStation then resets this same marker once more and forgets
                    // it, and the ring is removed.
                    marker.setIcon(BitmapDescriptorFactory.fromView(getSubstationView(station,
                            "normal")));

                    //清除之前一个
                    clearFocusSubwayStation();
                    clearFocusSubwayCircle();

                }

                break;
        }

        return true;
    }

    /**
     * Draws the focus ring: radius 1000, fill colour 0, which is fully transparent, and a 5-wide
     * stroke in the same dark red as subway lines, at zIndex 8 below station markers. It is kept
     * in focusStationCircle for clearFocusSubwayCircle.
     */
    public void addSubwayAroundCircleOnMap(SubwayStation subwayStation) {
        CircleOptions options = new CircleOptions();
        options.center(subwayStation.getLatLng())
                .zIndex(8)
                .fillColor(0)
                .stroke(new Stroke(5, Color.argb(255, 0xbe, 0x02, 0x03)))
                .radius(1000);
        focusStationCircle = (Circle) map.addOverlay(options);
    }

    /**
     * 通过layout ，生成view
     *
     * @param station
     */
    private View getSubstationView(SubwayStation station, String style) {
        // Inflates the focus layout for "focus" and the normal layout for any other style, filling
        // station name and total count in both, for use as a marker icon.
        View view;
        if ("focus".equals(style)) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout
                    .item_map_marker_subway_station_focus, null, false);
            ((TextView) view.findViewById(R.id.name)).setText(station.getName());
            ((TextView) view.findViewById(R.id.count)).setText(String.valueOf(station
                    .getTotalCount()));
        } else {
            view = LayoutInflater.from(getActivity()).inflate(R.layout
                    .item_map_marker_subway_station_normal, null, false);

            ((TextView) view.findViewById(R.id.name)).setText(station.getName());
            ((TextView) view.findViewById(R.id.count)).setText(String.valueOf(station
                    .getTotalCount()));
        }

        return view;
    }

    /**
     * 添加地铁线路
     *
     * @param subway
     */
    private void addSubwayLineOnMap(Subway subway) {

        // One polyline per line of the subway, through its coordinates in order, dark red, width
        // 10, zIndex 8, kept in currentSubwayLines so clearAllSubwayLines can remove it.
        for (SubwayLine subwayLine : subway.getLines()) {

            List<LatLng> lines = new ArrayList<>();
            for (SubwayLineCoordinate coordinate : subwayLine.getCoordinates()) {
                LatLng latLng = new LatLng(coordinate.getLatitude(), coordinate.getLongitude());
                lines.add(latLng);
            }

            PolylineOptions options = new PolylineOptions().color(Color.argb(255, 0xbe, 0x02,
                    0x03)).width(10).zIndex(8).points(lines);
            currentSubwayLines.add((Polyline) map.addOverlay(options));
        }

    }

    public void addSubwayStationsOnMap(Subway subway) {

        // Each station gets a normal-style marker at zIndex 9 whose Bundle holds type
        // MarkerSubway, focusType "normal" and the station itself, which onMarkerClick and
        // clearFocusSubwayStation read back.
        for (SubwayStation station : subway.getStations()) {

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromView(getSubstationView(station, "normal")));
            markerOptions.title(station.getName()).zIndex(9).position(station.getLatLng());
            Marker marker = (Marker) (map.addOverlay(markerOptions));
            Bundle bundle = new Bundle();
            bundle.putInt("type", MarkerSubway);
            bundle.putString("focusType", "normal");
            bundle.putSerializable("station", station);
            marker.setExtraInfo(bundle);
            currentSubwayStationMarkers.add(marker);
        }
    }

    private void clearAllBuildingMarkers() {
        if (currentBuildingMarkers != null) {
            for (Marker marker : currentBuildingMarkers) {
                marker.remove();
            }
            currentBuildingMarkers.clear();
        }
    }

    /**
     * Puts the focused marker back to normal in both its Bundle and its icon, rebuilt from the
     * station in its Bundle, and forgets it; does nothing when no station is focused.
     */
    private void clearFocusSubwayStation() {
        if (focusStationMarker != null) {
            SubwayStation station = (SubwayStation) focusStationMarker.getExtraInfo()
                    .getSerializable("station");
            focusStationMarker.getExtraInfo().putString("focusType", "normal");
            focusStationMarker.setIcon(BitmapDescriptorFactory.fromView(getSubstationView(station,
                    "normal")));
            focusStationMarker = null;
        }
    }

    /**
     * Removes and forgets the focus ring; does nothing when there is none.
     */
    private void clearFocusSubwayCircle() {
        if (focusStationCircle != null) {
            focusStationCircle.remove();
            focusStationCircle = null;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rotate:
                if (incubatorMapInterface != null) {
                    incubatorMapInterface.onSwitchMenuClick();
                }

                break;
            case R.id.subwayBtn:

                BottomSheet bottomSheet = new BottomSheet.Builder(getActivity()).title("选择地铁")
                        .sheet(R.menu.map_subway).listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Every choice, close included, first removes the current subway lines,
                        // station markers and ring, so at most one subway is shown at a time.
                        clearAllSubwayLines();

                        // Any other item id is a position in subways, because items are added with
                        // their index as id.
                        if (which != R.id.close) {
                            addSubwayLineOnMap(subways.get(which));
                            addSubwayStationsOnMap(subways.get(which));
                        }
                    }
                }).build();

                // Item id and order are the list index, which the listener gets back as which;
                // this needs subways set by onSubwaysRequestSuccess.
                for (int i = 0; i < subways.size(); i++) {
                    bottomSheet.getMenu().add(0, i, i, subways.get(i).getName());
                }

                bottomSheet.show();
                break;
            case R.id.locationBtn:
                // The result comes back through onLocationChanged or onLocationFailed.
                SOApplication.getInstance().startLocate(getActivity(), this);
                break;
        }
    }

    private void clearAllSubwayLines() {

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

    @Override
    public void onOfficeListRequestSuccess(BuildingOnMap buildingOnMap) {

    }

    @Override
    public void onOfficeListRequestFailed(String errorMsg) {

    }

    @Override
    public void onSubwaysRequestSuccess(List<Subway> subways) {
        // The list is kept for the subway sheet, and the button shows only when it has at least
        // one entry.
        this.subways = subways;

        if (!ListUtils.isEmpty(subways)) {
            dataBinding.subwayBtn.setVisibility(View.VISIBLE);
        } else {
            dataBinding.subwayBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubwaysRequestFail() {

    }

    @Override
    public void onLocationChanged(Location myLocation) {
        // Redraws the user's marker from the application's stored location, then pans to the
        // reported location while keeping the zoom.
        addMyLocationMarkerOnMap();
        LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onLocationFailed(String errMsg) {

    }

    @Override
    public void onIncubatorOnMapRequestSuccess(List<IncubatorOnMap> incubatorOnMapList) {
        // Old markers go first so each response replaces the previous batch.
        clearAllBuildingMarkers();
        addMarkersOnMap(R.layout.item_map_marker_incubator, incubatorOnMapList);
    }

    @Override
    public void onIncubatorOnMapRequestFailed(String errorMsg) {

    }

    @Override
    public void onSwitchMenuClick() {

    }

    /**
     * One view inflated from layoutId is refilled with each incubator's park name and station
     * count before its icon is built. Markers are centred on their point by the 0.5, 0.5 anchor,
     * drawn at zIndex 5, tagged MarkerTypeBuilding, given the incubator and its id, and added to
     * currentBuildingMarkers.
     */
    private void addMarkersOnMap(int layoutId, List<IncubatorOnMap> incubatorOnMap) {

        View view = LayoutInflater.from(getActivity()).inflate(layoutId, null, false);

        for (IncubatorOnMap poi : incubatorOnMap) {

            MarkerOptions markerOptions = new MarkerOptions().position(poi.getStation()
                    .getLatLng()).zIndex(5).title(poi.getParkName());

            ((TextView) view.findViewById(R.id.title)).setText(poi.getParkName());
            ((TextView) view.findViewById(R.id.count)).setText(getString(R.string.station_count,
                    poi.getStation().getStationCount()));

            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
            Marker marker = (Marker) (map.addOverlay(markerOptions));
            Bundle bundle = new Bundle();
            bundle.putInt("type", MarkerTypeBuilding);
            bundle.putSerializable("building", poi);
            bundle.putInt("buildingId", poi.getStation().getStationId());
            marker.setExtraInfo(bundle);
            currentBuildingMarkers.add(marker);

            // With text in the search box the map zooms to the first result at level 16; an empty
            // result list never enters the loop, so no zoom happens.
            if (!EditTextUtils.isEmpty(dataBinding.filterMenusContainer.search)) {
                map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(incubatorOnMap.get(0)
                        .getStation().getLatLng(), 16));
            }
        }
    }

    /**
     * 根据关键字查找
     *
     * @param v
     * @param actionId
     * @param event
     * @return 是否消费该事件,此处始终返回false
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action counts. An empty keyword recentres on the city before requesting,
        // and requestData reads the keyword again from the search box, so the value set here is
        // overwritten.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            officeMapRequestParam.setKeyword(v.getText().toString());
            if (officeMapRequestParam.getKeyword().equals("")) {
                initMapViewByCity();
            }
            requestData();
        }
        return false;
    }
}
