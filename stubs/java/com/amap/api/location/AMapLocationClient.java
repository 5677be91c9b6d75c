// Stand-in for the AMap location SDK's AMapLocationClient: one fix from the system property searchoffice.location per start, on the main looper.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    /**
     * Gives one fix per call even when setOnceLocation was never set, whereas the SDK keeps
     * reporting at its interval by default.
     */
    public void startLocation() {
        String[] s = System.getProperty("searchoffice.location", "30.3301507269,120.2407722204,杭州市").split(",");
        final AMapLocation l = new AMapLocation("lbs");
        l.setLatitude(Double.parseDouble(s[0].trim()));
        l.setLongitude(Double.parseDouble(s[1].trim()));
        l.setCity(s[2].trim());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLocationChanged(l);
            }
        });
    }

    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
