// Stand-in for the Baidu map SDK's Marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    final LatLng position;
    BitmapDescriptor icon;
    final String title;
    final float anchorX, anchorY;

    Marker(MarkerOptions o) {
        position = o.position;
        icon = o.icon;
        title = o.title;
        anchorX = o.anchorX;
        anchorY = o.anchorY;
        zIndex = o.zIndex;
        setExtraInfo(o.extraInfo);
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
