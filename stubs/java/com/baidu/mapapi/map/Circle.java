// Stand-in for the Baidu map SDK's Circle.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {
    final LatLng center;
    final int radius;

    Circle(LatLng center, int radius, int zIndex) {
        this.center = center;
        this.radius = radius;
        this.zIndex = zIndex;
    }
}
