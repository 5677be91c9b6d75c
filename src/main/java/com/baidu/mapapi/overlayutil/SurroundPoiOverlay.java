/*
 * Turns a POI search result into map markers and routes marker taps back to the POI they came
 * from. Until setData is given a result with a POI list, getOverlayOptions returns null. Each
 * marker carries its POI's index in getAllPoi() in its extra bundle, and onMarkerClick reads that
 * index back and passes it to onPoiClick, which subclasses override to handle the tap.
 */
package com.baidu.mapapi.overlayutil;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

public class SurroundPoiOverlay extends OverlayManager {

    /**
     * This caps the markers drawn, not the POIs scanned: POIs without coordinates are skipped and
     * don't count toward the 10.
     */
    private static final int MAX_POI_SIZE = 10;
    private PoiResult mPoiResult = null;
    private int poiIconResId;

    public SurroundPoiOverlay(BaiduMap baiduMap,int poiIconResId){
        super(baiduMap);
        this.poiIconResId = poiIconResId;
    }

    public void setData(PoiResult poiResult){
        this.mPoiResult = poiResult;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return null;
        }
        List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
        int markerCount = 0;
        for (int i = 0; i < mPoiResult.getAllPoi().size()
                && markerCount < MAX_POI_SIZE; i++) {
            // poi经纬度可能为null
            PoiInfo poiInfo = mPoiResult.getAllPoi().get(i);
            if (poiInfo.location == null) {
                continue;
            }
            markerCount++;
            Bundle b = new Bundle();
            // Stores the POI's position in getAllPoi(), not the marker count. If index 0 has no
            // location, the first marker carries index 1, so onPoiClick still gets the right POI.
            b.putInt("index", i);
            OverlayOptions options = new MarkerOptions()
                    .title(poiInfo.name)
                    .icon(BitmapDescriptorFactory
                            .fromResource(poiIconResId))
                            .extraInfo(b)
                            .position(poiInfo.location);
            markerList.add(options);
        }
        return markerList;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }


    /**
     * 覆写此方法以改变默认点击行为
     *
     * @param i  被点击的poi在
     *           {@link PoiResult#getAllPoi()} 中的索引
     * @return true 事件被监听者处理，false 事件继续传递
     */
    public boolean onPoiClick(int i) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Markers that are not in this overlay's own list are left for other handlers.
        if (!mOverlayList.contains(marker)) {
            return false;
        }
        // Markers without a bundle have no index to report, so the tap is not consumed.
        if (marker.getExtraInfo() != null) {
            return onPoiClick(marker.getExtraInfo().getInt("index"));
        }
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
