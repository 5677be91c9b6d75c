// Stand-in for the OverlayManager of the Baidu map SDK's overlayutil sample code.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {
    private final BaiduMap mBaiduMap;
    List<Overlay> mOverlayList = new ArrayList<Overlay>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options == null) return;
        for (OverlayOptions o : options) {
            if (o != null) mOverlayList.add(mBaiduMap.addOverlay(o));
        }
    }

    public final void removeFromMap() {
        for (Overlay o : mOverlayList) o.remove();
        mOverlayList.clear();
    }

    public void zoomToSpan() {
        LatLngBounds.Builder builder = null;
        for (Overlay o : mOverlayList) {
            if (o instanceof Marker) {
                if (builder == null) builder = new LatLngBounds.Builder();
                builder.include(((Marker) o).getPosition());
            }
        }
        if (builder != null) mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }
}
