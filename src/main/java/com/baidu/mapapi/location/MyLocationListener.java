/*
 * Adapts Baidu location SDK callbacks to the app's LocationInterface. Each received BDLocation is
 * sorted by its result type: usable fixes become a Location with a normalized city and
 * coordinates, and every other type reports the same failure message.
 */
package com.baidu.mapapi.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 实现实位回调监听
 */
public class MyLocationListener implements BDLocationListener {

    private LocationInterface locationInterface;

    /**
     * The interface must not be null, because every callback calls it.
     */
    public MyLocationListener(LocationInterface locationInterface){
        this.locationInterface = locationInterface;
    }

    /**
     * 定位请求回调处理
     *
     * @param location 定位结果
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // Receive Location
        switch (location.getLocType()) {
            // GPS, cached, offline and network results all count as usable fixes. The city goes
            // through CityFormatUtils, so a null city arrives as its placeholder.
            case BDLocation.TypeGpsLocation:
            case BDLocation.TypeCacheLocation:
            case BDLocation.TypeOffLineLocation:
            case BDLocation.TypeNetWorkLocation:
                Location myLocation = new Location();
                myLocation.setCity(CityFormatUtils.formatName(location.getCity()));
                myLocation.setLatitude(location.getLatitude());
                myLocation.setLongitude(location.getLongitude());
                locationInterface.onLocationChanged(myLocation);
                break;

            case BDLocation.TypeCriteriaException:
            case BDLocation.TypeNetWorkException:
                locationInterface.onLocationFailed("定位失败");
                break;

            // Server errors and any unlisted type end in the same failure message as the two
            // exception types above.
            case BDLocation.TypeServerError:
            default:
                locationInterface.onLocationFailed("定位失败");
                break;

        }
    }
}
