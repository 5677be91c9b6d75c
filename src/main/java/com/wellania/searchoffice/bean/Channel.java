/*
 * Holds the home screen's channel lists: featured blocks, size groups bounded by a minimum and
 * maximum area, and fitment choices each carrying a set of fitment tag ids. All members are
 * read-only; only GroupEntity is Serializable, so of the three kinds only a group can be put whole
 * into an Intent or Bundle.
 */
package com.wellania.searchoffice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The home channels: featured blocks, office size groups and the three fitment choices.
 */
public class Channel {
    private List<BlockEntity> block;
    private List<GroupEntity> group;
    private List<FitmentEntity> fitment;

    public List<BlockEntity> getBlock() {
        return block;
    }

    public List<GroupEntity> getGroup() {
        return group;
    }

    public List<FitmentEntity> getFitment() {
        return fitment;
    }

    public static class BlockEntity {
        private int blockId;
        private String name;
        private String image;

        public int getBlockId() {
            return blockId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    public static class GroupEntity implements Serializable {
        private String name;
        private String image;
        /**
         * A group spans minAreaSize to maxAreaSize, for example 100 and 200; both are whole
         * numbers, so a bound such as 150.5 cannot be stored.
         */
        private int minAreaSize;
        private int maxAreaSize;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getMinAreaSize() {
            return minAreaSize;
        }

        public int getMaxAreaSize() {
            return maxAreaSize;
        }
    }

    /** fitmentIds is the comma list of fitment tag ids the office list filters by. */
    public static class FitmentEntity {
        /**
         * Kept as one string, for example "1,3" for two tags; splitting on commas gives the ids.
         */
        private String fitmentIds;
        private String name;
        private String image;

        public String getFitmentIds() {
            return fitmentIds;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
