/*
 * Describes one served city with its id, name, phone, position, offered services and extra data
 * records; every field has a setter and every nested type is Serializable. LocationEntity holds a
 * position that may be absent, ServicesEntity compares by name only, and CityDataEntity holds an
 * object text with its data text.
 */
package com.wellania.searchoffice.bean;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;
import java.util.List;

/**
 * A city the app serves, with the services it offers (by name) and its extra data.
 */
public class City implements Serializable {
    /**
     * A primitive long, unlike the Long ids of the nested types, so it is 0 rather than null when
     * unset.
     */
    private long id;
    private String name;
    private String telephone;
    private LocationEntity location;
    /**
     * Lookups such as services.contains(new ServicesEntity(name)) work because ServicesEntity
     * compares names only.
     */
    private List<ServicesEntity> services;
    private List<CityDataEntity> cityData;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public LocationEntity getLocation() {
        return location;
    }

    public void setLocation(LocationEntity location) {
        this.location = location;
    }

    public List<ServicesEntity> getServices() {
        return services;
    }

    public void setServices(List<ServicesEntity> services) {
        this.services = services;
    }

    public List<CityDataEntity> getCityData() {
        return cityData;
    }

    public void setCityData(List<CityDataEntity> cityData) {
        this.cityData = cityData;
    }

    /** Both values are null when the city has no known position. */
    public static class LocationEntity implements Serializable {
        /**
         * Boxed so that a missing position is null instead of 0, which is a real coordinate.
         */
        private Double latitude;
        private Double longitude;

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        /**
         * Unboxes both values, so calling it while either is null throws NullPointerException;
         * check both first.
         */
        public LatLng getLatLng() {
            return new LatLng(latitude, longitude);
        }
    }

    /** Services are the same when their names are, so a list can be searched by name. */
    public static class ServicesEntity implements Serializable {
        private Long id;
        private String name;

        /**
         * Leaves id and name null.
         */
        public ServicesEntity() {
        }

        /**
         * Builds a probe for name lookups; id stays null, which equals ignores.
         */
        public ServicesEntity(String name) {
            this.name = name;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ServicesEntity)) return false;
            String other = ((ServicesEntity) o).name;
            // Two entries with different ids but the same name are equal, and so are two with null
            // names.
            return name == null ? other == null : name.equals(other);
        }

        @Override
        public int hashCode() {
            // Matches equals: 0 for a null name, otherwise the name's hash, so lookups by name in
            // a HashSet work.
            return name == null ? 0 : name.hashCode();
        }
    }

    /**
     * object and objectData are both plain text; id can be set for this record as well.
     */
    public static class CityDataEntity implements Serializable {
        private Long id;
        private String object;
        private String objectData;

        public void setId(Long id) {
            this.id = id;
        }

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public String getObjectData() {
            return objectData;
        }

        public void setObjectData(String objectData) {
            this.objectData = objectData;
        }
    }
}
