/*
 * Holds the full view of one incubator: titles, description, desks to let, price, two image lists,
 * location, traffic, info pairs, complements and services. It borrows shapes from the building
 * beans, BuildingDetail.TrafficEntity for traffic and Building's area and block name holders for
 * its location, so both kinds of detail read those parts the same way. All fields are read-only
 * here.
 */
package com.wellania.searchoffice.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * An incubator: price is per desk and month; traffic holds bus, subway and train in that order.
 */
public class IncubatorDetail {
    private String name;
    private String title;
    private String subTitle;
    private String incubatorDescription;
    private int inRentCount;
    private BigDecimal price;
    /**
     * Declared as ArrayList rather than List, so the list can be handed straight to APIs that need
     * one, such as Bundle.putStringArrayList.
     */
    private ArrayList<String> images;
    private ArrayList<String> incubatorImages;
    private Location location;
    /**
     * Same element type as BuildingDetail's traffic list.
     */
    private List<BuildingDetail.TrafficEntity> traffic;
    private List<IncubatorInfo> incubatorInfo;
    private List<Complements> complements;
    private List<Services> services;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getIncubatorDescription() {
        return incubatorDescription;
    }

    public int getInRentCount() {
        return inRentCount;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public ArrayList<String> getIncubatorImages() {
        return incubatorImages;
    }

    public Location getLocation() {
        return location;
    }

    public List<BuildingDetail.TrafficEntity> getTraffic() {
        return traffic;
    }

    public List<IncubatorInfo> getIncubatorInfo() {
        return incubatorInfo;
    }

    public List<Complements> getComplements() {
        return complements;
    }

    public List<Services> getServices() {
        return services;
    }

    /** gpslocation is "longitude,latitude". */
    public static class Location {
        private String address;
        /**
         * Same format as BuildingDetail.LocationEntity: "116.40,39.91" means longitude 116.40 and
         * latitude 39.91.
         */
        private String gpslocation;
        /**
         * Reuses Building's name holders, so area and block each carry only a name.
         */
        private Building.LocationArea area;
        private Building.LocationBlock block;

        public String getAddress() {
            return address;
        }

        public String getGpslocation() {
            return gpslocation;
        }

        public Building.LocationArea getArea() {
            return area;
        }

        public Building.LocationBlock getBlock() {
            return block;
        }
    }

    /**
     * A label and its value, both kept as text.
     */
    public static class IncubatorInfo {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Complements and Services have the same two fields but stay separate types, so their lists
     * cannot be mixed up.
     */
    public static class Complements {
        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    public static class Services {
        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
