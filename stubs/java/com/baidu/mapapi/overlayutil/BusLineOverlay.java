// Stand-in for the BusLineOverlay of the Baidu map SDK's overlayutil sample code.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;

import java.util.ArrayList;
import java.util.List;

public class BusLineOverlay extends OverlayManager {
    private BusLineResult mBusLineResult;

    public BusLineOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(BusLineResult result) {
        mBusLineResult = result;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (mBusLineResult == null || mBusLineResult.getStations() == null) return null;
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        for (BusLineResult.BusStation station : mBusLineResult.getStations()) {
            options.add(new MarkerOptions().position(station.getLocation()).title(station.getTitle()).zIndex(10).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(com.wellania.searchoffice.R.mipmap.icon_surround_subway)));
        }
        List<LatLng> points = new ArrayList<LatLng>();
        if (mBusLineResult.getSteps() != null) {
            for (BusLineResult.BusStep step : mBusLineResult.getSteps()) points.addAll(step.getWayPoints());
        }
        if (points.size() >= 2) options.add(new PolylineOptions().points(points).width(10).zIndex(0));
        return options;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
