/*
 * Wraps a location client that is set up to deliver one high-accuracy fix and passes the result to
 * up to two LocationInterface receivers through a MyLocationListener. The expected order is:
 * construct, optionally call addExtraInterface, then call activate to start locating. deactivate
 * stops and destroys the client and clears both references, which releases the client.
 */
package com.amap.api.location;

import android.content.Context;

public class LocationPresenter {
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    private MyLocationListener locationListener = null;

    public LocationPresenter(Context _context, LocationInterface _locationInterface) {
        this.locationListener = new MyLocationListener(_locationInterface);
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(_context);
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(locationListener);

            //高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果
            mLocationOption.setOnceLocation(true);

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    /**
     * Registers a second receiver on the shared listener; it is notified before the constructor's
     * receiver, and a later call replaces the earlier one.
     */
    public void addExtraInterface(LocationInterface _extraInterface) {
        this.locationListener.setMoreListener(_extraInterface);
    }

    public void activate() {
        mLocationClient.startLocation();
    }

    /**
     * The null check lets deactivate run a second time without failing on the already released
     * client.
     */
    public void deactivate() {
        locationListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;

    }
}
