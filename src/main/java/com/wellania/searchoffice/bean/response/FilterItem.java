/*
 * Groups a city's filter choices into four lists: tags with sub-tags, areas with their blocks,
 * price ranges and area-size ranges. Each nested type is a read-only holder, and the two-level
 * ones, Tag and Area, carry a child list that nests under the parent.
 */
package com.wellania.searchoffice.bean.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * The city's filter choices. A maxValue of 1000000 marks an open range; the first price range's
 * priceUnit ("M" or "D") tells how prices are shown. No list may be null.
 */
public class FilterItem {
    private List<Tag> tags;
    private List<Area> areas;
    private List<Price> price;
    private List<AreaSize> areaSize;

    public List<Tag> getTags() {
        return tags;
    }

    public List<Area> getAreas() {
        return areas;
    }

    public List<Price> getPrice() {
        return price;
    }

    public List<AreaSize> getAreaSize() {
        return areaSize;
    }

    /**
     * A tag with its own id and name plus a list of narrower SubTag choices.
     */
    public static class Tag {
        private int id;
        private String name;
        private List<SubTag> subTags;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SubTag> getSubTags() {
            return subTags;
        }
    }

    public static class SubTag {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * An area with the AreaBlock entries that lie within it, one level finer.
     */
    public static class Area {
        private int id;
        private String name;
        private List<AreaBlock> blocks;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AreaBlock> getBlocks() {
            return blocks;
        }
    }

    public static class AreaBlock {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Price {
        /**
         * BigDecimal keeps the bounds exact, so comparisons against them involve no binary
         * rounding.
         */
        private BigDecimal minValue;
        /**
         * For example, minValue 5 with maxValue 1000000 stands for 5 and up.
         */
        private BigDecimal maxValue;
        private String priceUnit;

        public BigDecimal getMinValue() {
            return minValue;
        }

        public BigDecimal getMaxValue() {
            return maxValue;
        }

        public String getPriceUnit() {
            return priceUnit;
        }
    }

    public static class AreaSize {
        private BigDecimal minValue;
        /**
         * Same open-range rule as Price: 1000000 here means no upper limit on the size.
         */
        private BigDecimal maxValue;

        public BigDecimal getMinValue() {
            return minValue;
        }

        public BigDecimal getMaxValue() {
            return maxValue;
        }
    }
}
