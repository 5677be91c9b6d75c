package com.baidu.mapapi.location;

/**
 * Callback contract for location results; one of the two methods fires per result.
 */
public interface LocationInterface {

    /**
     * 定位变化 获取位置
     * @param location
     */
    void onLocationChanged(Location location);

    /**
     * Receives a human-readable message; the caller decides how to show it.
     */
    void onLocationFailed(String errMsg);
}
