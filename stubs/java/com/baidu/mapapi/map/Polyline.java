// Stand-in for the Baidu map SDK's Polyline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    final List<LatLng> points;

    Polyline(List<LatLng> points, int zIndex) {
        this.points = points;
        this.zIndex = zIndex;
    }
}
