/*
 * Callback contract through which a single location fix is delivered to a receiver.
 */
package com.amap.api.location;

public interface LocationInterface {
    void onLocationChanged(AMapLocation amapLocation);
}
