package com.wellania.searchoffice.bean;

import com.amap.api.maps2d.model.LatLng;
import com.wellania.searchoffice.util.map.LatLngUtils;

import java.io.Serializable;

/**
 * Map-viewport query parameters that add a city, a center point, latitude and longitude spans, a
 * keyword and a level to the inherited filter bounds. The center is converted when it is set, so
 * getCenterLocation returns the converted point, not the value that was passed in. toString prints
 * only this class's fields.
 */
public class OfficeMapRequestParam extends OfficeRequestFilter implements Serializable {
    private int cityId;
    private LatLng centerLocation;
    private double latitudeDelta;
    private double longitudeDelta;
    private String keyword;
    private float level;

    public int getCityId() {
        return this.cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String toString() {
        return "OfficeMapRequestParam{cityId=" + this.cityId + ", centerLocation=" + this.centerLocation +
                ", latitudeDelta=" + this.latitudeDelta + ", longitudeDelta=" + this.longitudeDelta + ", keyword='" + this.keyword + '\'' + ", level=" + this.level + '}';
    }

    public double getLatitudeDelta() {
        return this.latitudeDelta;
    }

    public void setLatitudeDelta(double latitudeDelta) {
        this.latitudeDelta = latitudeDelta;
    }

    public double getLongitudeDelta() {
        return this.longitudeDelta;
    }

    public void setLongitudeDelta(double longitudeDelta) {
        this.longitudeDelta = longitudeDelta;
    }

    public String getKeyword() {
        return this.keyword;
    }

    /**
     * Unlike OfficeListRequestParam.setKeyword, a null argument is stored here and replaces any
     * earlier keyword.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public LatLng getCenterLocation() {
        return this.centerLocation;
    }

    /**
     * setCenterLocation must be called before this method, because getCenterLocation() is
     * dereferenced directly. Longitude comes first: a center at latitude 31.2 and longitude 121.4
     * gives "121.4,31.2".
     */
    public String getCenterLocation2String() {
        return String.valueOf(getCenterLocation().longitude) + "," + getCenterLocation().latitude;
    }

    // 以高德坐标传入，按百度坐标保存
    public void setCenterLocation(LatLng latLng) {
        this.centerLocation = LatLngUtils.amap2Baidu(latLng);
    }

    public float getLevel() {
        return this.level;
    }

    public void setLevel(float level) {
        this.level = level;
    }
}
