package com.baidu.mapapi.location;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Wraps one LocationClient configured for a single high-accuracy fix with its city. Listeners are
 * notified in the order they were added, so the primary interface always hears of a fix first.
 */
public class LocationPresenter {
    private LocationClient mLocationClient;

    /**
     * The options are applied here, before activate first starts the client, so even the first fix
     * carries its city.
     */
    public LocationPresenter(Context context, LocationInterface locationInterface) {
        mLocationClient = new LocationClient(context);
        mLocationClient.registerLocationListener(new MyLocationListener(locationInterface));
        LocationClientOption option = new LocationClientOption();
        //高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //百度经纬度坐标
        option.setCoorType("bd09ll");
        //只定位一次
        option.setScanSpan(0);
        //需要地址信息（城市）
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    public void addLocationInterface(LocationInterface extraInterface) {
        // Each call wraps the interface in a new listener, so nothing here stops one interface
        // from being added twice.
        mLocationClient.registerLocationListener(new MyLocationListener(extraInterface));
    }

    public void activate() {
        // With scan span 0 the client locates once per start, so a running client is asked for a
        // new fix instead of being started again.
        if (mLocationClient.isStarted()) {
            mLocationClient.requestLocation();
        } else {
            mLocationClient.start();
        }
    }

    public void deactivate() {
        mLocationClient.stop();
    }
}
