// Stand-in for the Baidu location SDK's LocationClient: one fix per request from the property searchoffice.location, on the main looper.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    /**
     * Gives one fix per start or request whatever setScanSpan says, whereas the SDK keeps
     * reporting when the scan span is 1000 ms or more.
     */
    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
        main.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    public void requestLocation() {
        if (!started) return;
        String[] s = System.getProperty("searchoffice.location", "30.3301507269,120.2407722204,杭州市").split(",");
        final BDLocation l = new BDLocation();
        l.setLocType(BDLocation.TypeNetWorkLocation);
        l.setLatitude(Double.parseDouble(s[0].trim()));
        l.setLongitude(Double.parseDouble(s[1].trim()));
        l.setCity(s[2].trim());
        main.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(l);
            }
        });
    }
}
