// Stand-in for the Baidu map SDK's MapStatus: centre, zoom and the visible bounds they give.
package com.baidu.mapapi.map;

import android.content.res.Resources;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        this.bound = bound;
    }

    // metres per pixel at a zoom level; the map has no tiles, only this scale
    static double mpp(float zoom) {
        return Math.pow(2, 18 - zoom);
    }

    static double cos(double lat) {
        return Math.max(Math.abs(Math.cos(Math.toRadians(lat))), 0.01);
    }

    static LatLngBounds bounds(LatLng c, float zoom, int w, int h) {
        double lat = h * mpp(zoom) / 111320 / 2, lng = w * mpp(zoom) / 111320 / cos(c.latitude) / 2;
        return new LatLngBounds(new LatLng(c.latitude + lat, c.longitude + lng), new LatLng(c.latitude - lat, c.longitude - lng));
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            boolean full = target != null && !Float.isNaN(zoom);
            return new MapStatus(target, zoom, full ? bounds(target, zoom, Resources.getSystem().getDisplayMetrics().widthPixels,
                    Resources.getSystem().getDisplayMetrics().heightPixels) : null);
        }
    }
}
