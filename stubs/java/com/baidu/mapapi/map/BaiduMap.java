// Stand-in for the Baidu map SDK's BaiduMap: status, overlays and listeners in memory (no tiles), callbacks on the main looper.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final ViewGroup view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12;
    final List<Overlay> overlays = new ArrayList<>();
    private View infoWindow;
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusListener;
    // listeners in the order set; a tap goes to each until one returns true
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    BaiduMap(ViewGroup view) {
        this.view = view;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (loadedCallback != null) loadedCallback.onMapLoaded();
            }
        });
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) markerClickListeners.add(listener);
    }

    private int[] size() {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return view.getWidth() > 0 && view.getHeight() > 0 ? new int[]{view.getWidth(), view.getHeight()} : new int[]{dm.widthPixels, dm.heightPixels};
    }

    public MapStatus getMapStatus() {
        int[] s = size();
        return new MapStatus(target, zoom, MapStatus.bounds(target, zoom, s[0], s[1]));
    }

    public void setMapStatus(MapStatusUpdate update) {
        final MapStatus old = getMapStatus();
        int[] s = size();
        if (update.bounds != null) {
            LatLng ne = update.bounds.northeast, sw = update.bounds.southwest;
            target = new LatLng((ne.latitude + sw.latitude) / 2, (ne.longitude + sw.longitude) / 2);
            double mpp = Math.max((ne.latitude - sw.latitude) * 111320 / s[1], (ne.longitude - sw.longitude) * 111320 * MapStatus.cos(target.latitude) / s[0]);
            if (mpp > 0) zoom = (float) Math.floor(18 - Math.log(mpp) / Math.log(2));
        } else {
            if (update.target != null) target = update.target;
            if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        }
        zoom = Math.max(3, Math.min(21, zoom));
        final MapStatus now = getMapStatus();
        if (now.zoom == old.zoom && now.target.latitude == old.target.latitude && now.target.longitude == old.target.longitude) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (statusListener == null) return;
                statusListener.onMapStatusChangeStart(old);
                statusListener.onMapStatusChange(now);
                statusListener.onMapStatusChangeFinish(now);
            }
        });
    }

    /**
     * Jumps to the new status at once, unlike the SDK, which animates the change over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * Overlays are only kept in the list, not drawn, and only markers react to taps through tap.
     */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.create();
        o.map = this;
        overlays.add(o);
        return o;
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        if (infoWindow != null) view.removeView(infoWindow);
        infoWindow = null;
    }

    // pixel position of a point in the view, on the same scale as MapStatus.bound
    private float[] toScreen(LatLng p) {
        int[] s = size();
        double mpp = MapStatus.mpp(zoom);
        return new float[]{(float) (s[0] / 2.0 + (p.longitude - target.longitude) * 111320 * MapStatus.cos(target.latitude) / mpp),
                (float) (s[1] / 2.0 - (p.latitude - target.latitude) * 111320 / mpp)};
    }

    public void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) view.removeView(infoWindow);
        infoWindow = window.view;
        int any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        infoWindow.measure(any, any);
        float[] p = toScreen(window.position);
        infoWindow.setTranslationX(p[0] - infoWindow.getMeasuredWidth() / 2f);
        infoWindow.setTranslationY(p[1] + window.yOffset - infoWindow.getMeasuredHeight());
        view.addView(infoWindow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // a tap on the map view: the topmost marker whose icon covers the point gets the click
    void tap(float x, float y) {
        Marker hit = null;
        for (Overlay o : overlays) {
            if (!(o instanceof Marker) || (hit != null && o.zIndex < hit.zIndex)) continue;
            Marker m = (Marker) o;
            android.graphics.Bitmap b = m.icon.bitmap(view.getResources());
            float[] p = toScreen(m.position);
            float left = p[0] - m.anchorX * b.getWidth(), top = p[1] - m.anchorY * b.getHeight();
            if (x >= left && x <= left + b.getWidth() && y >= top && y <= top + b.getHeight()) hit = m;
        }
        if (hit == null) return;
        for (OnMarkerClickListener l : new ArrayList<>(markerClickListeners)) if (l.onMarkerClick(hit)) return;
    }

    void destroy() {
        main.removeCallbacksAndMessages(null);
        clear();
    }
}
