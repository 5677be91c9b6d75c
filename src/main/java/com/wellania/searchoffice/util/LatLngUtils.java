/*
 * Parses a comma-separated coordinate string into a Baidu LatLng and falls back to 0,0 on bad
 * input.
 */
package com.wellania.searchoffice.util;

public class LatLngUtils {


    public static com.baidu.mapapi.model.LatLng string2LatLng(String latLngString) {
        return fromDouble(fromLatLngString(latLngString));
    }


    /**
     * For 30.1,120.2 the array is {30.1, 120.2}. A null string, a missing comma or a non-number
     * resets both values to 0, even if the first part parsed. Parts after the second are ignored.
     */
    private static double[] fromLatLngString(String latLngString) {
        double[] latLng = new double[2];
        try {
            String[] latLngArr = latLngString.split(",");
            latLng[0] = Double.parseDouble(latLngArr[0]);
            latLng[1] = Double.parseDouble(latLngArr[1]);
        } catch (Exception e) {
            e.printStackTrace();
            latLng[0] = 0D;
            latLng[1] = 0D;
        }
        return latLng;
    }


    private static com.baidu.mapapi.model.LatLng fromDouble(double ...args){
        return new com.baidu.mapapi.model.LatLng(args[0],args[1]);
    }
}
