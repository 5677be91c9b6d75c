/*
 * Helpers for map tests: they reach the main screen, find views by a predicate, and inspect a
 * MapView's map by reading BaiduMap's private "overlays" list through reflection. titles and
 * marker build on overlays to list or look up markers by title. tap turns a marker's position into
 * a screen point and sends a touch there, and at compares the camera target and zoom.
 */
package com.wellania.searchoffice.map;

import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.wellania.searchoffice.AppTestSupport;
import com.wellania.searchoffice.ui.activity.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;


/** Drives the map stand-ins: the shown overlays, their titles, and taps on markers. */
abstract class MapTestSupport extends AppTestSupport {

    /** Through the splash (which loads the cities) to the main screen. */
    MainActivity main() throws Exception {
        MainActivity main = mainAfterSplash().get();
        settle();
        return main;
    }

    /** The first shown view under the given one that passes the test. */
    static View find(View view, Predicate<View> test) {
        // Invisible or gone views are skipped together with all their children, even children that
        // would pass the test.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        // The instanceof check is part of the loop condition, so a leaf view runs no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Overlay> List<T> overlays(MapView view, Class<T> type) throws Exception {
        // Relies on BaiduMap declaring a List field named "overlays"; without it, getDeclaredField
        // throws NoSuchFieldException.
        Field f = BaiduMap.class.getDeclaredField("overlays");
        f.setAccessible(true);
        List<T> out = new ArrayList<>();
        // Keeps the map's own order, which callers compare with assertEquals on ordered lists.
        for (Object o : (List<?>) f.get(view.getMap())) {
            if (type.isInstance(o)) {
                out.add((T) o);
            }
        }
        return out;
    }

    static List<String> titles(MapView view) throws Exception {
        List<String> out = new ArrayList<>();
        for (Marker m : overlays(view, Marker.class)) {
            out.add(m.getTitle());
        }
        return out;
    }

    static Marker marker(MapView view, String title) throws Exception {
        for (Marker m : overlays(view, Marker.class)) {
            if (title.equals(m.getTitle())) {
                return m;
            }
        }
        // Titles are compared with equals, so when titles repeat the first marker in overlay order
        // is returned.
        throw new AssertionError("no marker " + title + " in " + titles(view));
    }

    /** A finger lifted just above and right of the marker's point. */
    static void tap(MapView view, String title) throws Exception {
        LatLng p = marker(view, title).getPosition();
        MapStatus s = view.getMap().getMapStatus();
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // Falls back to the display size when the view has not been laid out and reports a width
        // or height of 0.
        int w = view.getWidth() > 0 ? view.getWidth() : dm.widthPixels, h = view.getHeight() > 0 ? view.getHeight() : dm.heightPixels;
        // Linear interpolation across the visible bounds: with longitudes 120.0 to 121.0 and w =
        // 1000, longitude 120.25 gives x = 250.
        float x = (float) ((p.longitude - s.bound.southwest.longitude) / (s.bound.northeast.longitude - s.bound.southwest.longitude) * w);
        // Screen y grows downward, so it is measured from the north edge: latitude 30.75 within
        // 30.0 to 31.0 and h = 800 gives y = 200.
        float y = (float) ((s.bound.northeast.latitude - p.latitude) / (s.bound.northeast.latitude - s.bound.southwest.latitude) * h);
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, with no down, at one pixel right of and two above the
        // computed point.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + 1, y - 2, 0));
    }

    static boolean at(MapView view, LatLng p, float zoom) {
        MapStatus s = view.getMap().getMapStatus();
        // Zoom must match exactly, while the target may differ by less than 1e-6 degrees on each
        // axis.
        return s.zoom == zoom && Math.abs(s.target.latitude - p.latitude) < 1e-6 && Math.abs(s.target.longitude - p.longitude) < 1e-6;
    }
}
