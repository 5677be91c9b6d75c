/*
 * Logs every location result and forwards it to the registered LocationInterface receivers. The
 * extra receiver is called first, then the primary one, and a null receiver is simply skipped.
 */
package com.amap.api.location;

import android.util.Log;

//声明定位回调监听器
public class MyLocationListener implements AMapLocationListener {
    private LocationInterface locationInterface;
    private LocationInterface extraInterface;

    public MyLocationListener(LocationInterface locationInterface) {
        this.locationInterface = locationInterface;
    }

    public void setMoreListener(LocationInterface extraInterface) {
        this.extraInterface = extraInterface;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        //定位回调：记录日志并转发给各监听接口
        Log.d("amap", "定位成功  " + amapLocation.toStr());
        // Because of this order, the extra receiver sees each fix before the constructor's
        // receiver does.
        if (extraInterface != null)
            extraInterface.onLocationChanged(amapLocation);
        if (locationInterface != null)
            locationInterface.onLocationChanged(amapLocation);
    }
}
