/*
 * Holds the full view of one building: images, price and unit, description, location, parking,
 * summary pairs, surroundings, traffic and its rooms split into matching and non-matching lists.
 * Among its own fields only rooms has a setter, and with clone this lets a caller copy a detail
 * and give the copy a different rooms list while the original keeps its own. Both room types
 * extend RoomsEntity and add nothing, differing only in which list holds them.
 */
package com.wellania.searchoffice.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * A building with its rooms: targetRooms match the request's criteria, noTargetRooms do not.
 * traffic holds bus, subway and train in that order.
 */
public class BuildingDetail implements Cloneable {
    private int id;
    private String name;
    private List<String> images;
    private BigDecimal price;
    private String priceUnit;
    private int roomCount;
    private String buildingDescription;
    private LocationEntity location;
    private ParkingInfoEntity parkingInfo;
    private List<SummaryInfoEntity> summaryInfo;
    private List<SurroundEntity> surround;
    /**
     * The element type is shared with IncubatorDetail's traffic list.
     */
    private List<TrafficEntity> traffic;
    private List<TargetRoomsEntity> targetRooms;
    private List<NoTargetRoomsEntity> noTargetRooms;
    /**
     * Unlike targetRooms and noTargetRooms, this list can be replaced through setRooms; on a
     * clone, replacing it leaves the original's list untouched.
     */
    private List<Room> rooms;

    /** A shallow copy: the copy shares every list with this detail until one is replaced. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Besides the lists, location and parkingInfo are shared objects too; the exception is
        // never thrown because the class implements Cloneable.
        return super.clone();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public String getBuildingDescription() {
        return buildingDescription;
    }

    public LocationEntity getLocation() {
        return location;
    }

    public ParkingInfoEntity getParkingInfo() {
        return parkingInfo;
    }

    public List<SummaryInfoEntity> getSummaryInfo() {
        return summaryInfo;
    }

    public List<SurroundEntity> getSurround() {
        return surround;
    }

    public List<TrafficEntity> getTraffic() {
        return traffic;
    }

    public List<TargetRoomsEntity> getTargetRooms() {
        return targetRooms;
    }

    public List<NoTargetRoomsEntity> getNoTargetRooms() {
        return noTargetRooms;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    /**
     * Replaces only this object's reference; after clone, the other copy keeps the list it had.
     */
    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    /** gpslocation is "longitude,latitude". */
    public static class LocationEntity {
        private String address;
        /**
         * To read it, split on the comma: "116.40,39.91" gives longitude 116.40 and latitude
         * 39.91.
         */
        private String gpslocation;
        private AreaEntity area;
        private BlockEntity block;

        public String getAddress() {
            return address;
        }

        public String getGpslocation() {
            return gpslocation;
        }

        public AreaEntity getArea() {
            return area;
        }

        public BlockEntity getBlock() {
            return block;
        }

        public static class AreaEntity {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class BlockEntity {
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    /** An hourly or monthly fee of -1 is not shown; 0 means free by the hour. */
    public static class ParkingInfoEntity {
        private int parkingCount;
        /**
         * Check -1 before 0, so a hidden fee is never shown as free.
         */
        private double parkingExpensesHour;
        private double parkingExpenses;

        public int getParkingCount() {
            return parkingCount;
        }

        public double getParkingExpensesHour() {
            return parkingExpensesHour;
        }

        public double getParkingExpenses() {
            return parkingExpenses;
        }
    }

    /**
     * A label and its value, both kept as text.
     */
    public static class SummaryInfoEntity {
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
     * One kind of nearby place: its icon, name, how many there are, and the shops as a single
     * string rather than a list.
     */
    public static class SurroundEntity {
        private String image;
        private String name;
        private int count;
        private String shops;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public String getShops() {
            return shops;
        }
    }

    /**
     * A transport kind and its description text.
     */
    public static class TrafficEntity {
        private String name;
        private String trafficDescription;

        public String getName() {
            return name;
        }

        public String getTrafficDescription() {
            return trafficDescription;
        }
    }

    /** The members shared by target and non-target rooms; areaSize is kept as text for BigDecimal. */
    public static class RoomsEntity {
        private int id;
        /**
         * new BigDecimal(areaSize) turns "120.5" into an exact 120.5; a null string throws
         * NullPointerException and non-numeric text throws NumberFormatException.
         */
        private String areaSize;
        private List<ImagesEntity> images;
        private String fitment;
        /**
         * Read together with priceUnit; alone the amount has no period.
         */
        private BigDecimal price;
        private String priceUnit;
        private String roomDescription;

        public int getId() {
            return id;
        }

        public String getAreaSize() {
            return areaSize;
        }

        public List<ImagesEntity> getImages() {
            return images;
        }

        public String getFitment() {
            return fitment;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getRoomDescription() {
            return roomDescription;
        }

        /**
         * Width and height give the aspect ratio before the image loads, for example 800 by 600 is
         * 4:3.
         */
        public static class ImagesEntity {
            private String path;
            private int width;
            private int height;

            public String getPath() {
                return path;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }
    }

    /**
     * Adds no members; the type keeps the two room lists apart by element type.
     */
    public static class TargetRoomsEntity extends RoomsEntity {
    }

    public static class NoTargetRoomsEntity extends RoomsEntity {
    }
}
