/*
 * Converts between coordinate strings and LatLng values, and between Baidu and AMap coordinates.
 * Baidu to AMap goes through the SDK's CoordinateConverter, while AMap to Baidu uses a local
 * formula.
 */
package com.wellania.searchoffice.util.map;

import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.model.LatLng;

public class LatLngUtils {
    public static LatLng fromLngLatString(String location) {
        // Expects "longitude,latitude", e.g. "116.4,39.9" gives latitude 39.9 and longitude 116.4;
        // a string without a comma or with non-numbers throws.
        String[] l = location.split(",");
        return new LatLng(Double.parseDouble(l[1]), Double.parseDouble(l[0]));
    }

    public static LatLng fromLatLngString(String location) {
        String[] l = location.split(",");
        return new LatLng(Double.parseDouble(l[0]), Double.parseDouble(l[1]));
    }

    /**
     * 将百度经纬度转换为高德经纬度，并以字符串形式返回
     *
     * @param location 经纬度字符串
     */
    public static String baidu2AmapStr(String location) {
        LatLng latLng = baidu2Amap(fromLngLatString(location));
        // The output keeps the input's longitude-first order.
        return latLng.longitude + "," + latLng.latitude;
    }

    /**
     * 百度经纬度转换为高德经纬度
     */
    public static LatLng baidu2Amap(LatLng sourceLatLng) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.BAIDU);
        converter.coord(sourceLatLng);
        return converter.convert();
    }

    public static LatLng amap2Baidu(LatLng latLng) {
        double x = latLng.longitude, y = latLng.latitude;
        // Converts to polar form (radius z, angle theta), nudges each by a small sinusoidal term,
        // then converts back with fixed offsets; the sine term becomes the latitude, LatLng's
        // first argument.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

}
