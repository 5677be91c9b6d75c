/*
 * Normalizes a city name for display: null becomes 未知, and every 市 character is removed, so 杭州市
 * becomes 杭州.
 */
package com.baidu.mapapi.location;

public class CityFormatUtils {

    public static String formatName(String cityName){
        String cName;
        if (cityName == null) {
            cName = "未知";
        }else {
            if (cityName.contains("市")) {
                cName = cityName.replaceAll("市", "");
            } else {
                cName = cityName;
            }
        }
        return cName;
    }
}
