/*
 * Groups a response into an advertImage string and three nested entities. IncubatorEntity and
 * RecommendEntity each hold a header image and a list of building entries with id, title,
 * description and backImage; recommend entries also carry a tagImage. SpreeEntity holds a
 * bannerImage, a jumpId and a title. Every field is a plain value with a setter and getter and no
 * checks, so any value that is never set stays null, or 0 for ints.
 */
package com.wellania.searchoffice.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * HomeData does not implement Serializable. Of its nested types, only the incubator and recommend
 * entities and their building entries do; SpreeEntity does not.
 */
public class HomeData {
    private String advertImage;
    private IncubatorEntity incubator;
    private RecommendEntity recommend;
    private SpreeEntity spree;

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public void setIncubator(IncubatorEntity incubator) {
        this.incubator = incubator;
    }

    public void setRecommend(RecommendEntity recommend) {
        this.recommend = recommend;
    }

    public void setSpree(SpreeEntity spree) {
        this.spree = spree;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public IncubatorEntity getIncubator() {
        return incubator;
    }

    public RecommendEntity getRecommend() {
        return recommend;
    }

    public SpreeEntity getSpree() {
        return spree;
    }

    /**
     * Holds a header image plus a list of building entries. The list is null until
     * setIncubatorbuildings is called, so callers iterating it must handle null.
     */
    public static class IncubatorEntity implements Serializable {
        private String headerImage;
        private List<IncubatorbuildingsEntity> incubatorbuildings;

        public void setHeaderImage(String headerImage) {
            this.headerImage = headerImage;
        }

        public void setIncubatorbuildings(List<IncubatorbuildingsEntity> incubatorbuildings) {
            this.incubatorbuildings = incubatorbuildings;
        }

        public String getHeaderImage() {
            return headerImage;
        }

        public List<IncubatorbuildingsEntity> getIncubatorbuildings() {
            return incubatorbuildings;
        }

        /**
         * Implements Serializable, so a single entry can be put into a Bundle on its own, apart
         * from the HomeData that holds it.
         */
        public static class IncubatorbuildingsEntity implements Serializable {
            private String description;
            private String backImage;
            private int id;

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDescription() {
                return description;
            }

            public void setBackImage(String backImage) {
                this.backImage = backImage;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBackImage() {
                return backImage;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            private String title;
        }
    }

    /**
     * Same layout as IncubatorEntity, but its list accessor is named recommendBuildings and its
     * entries carry an extra tagImage.
     */
    public static class RecommendEntity implements Serializable {
        private String headerImage;
        private List<RecommendBuildingsEntity> recommendBuildings;

        public void setHeaderImage(String headerImage) {
            this.headerImage = headerImage;
        }

        public void setRecommendBuildings(List<RecommendBuildingsEntity> recommendBuildings) {
            this.recommendBuildings = recommendBuildings;
        }

        public String getHeaderImage() {
            return headerImage;
        }

        public List<RecommendBuildingsEntity> getRecommendBuildings() {
            return recommendBuildings;
        }

        /**
         * Has the fields of the incubator building entry plus tagImage.
         */
        public static class RecommendBuildingsEntity implements Serializable{
            private String description;
            private String backImage;
            private int id;
            private String tagImage;
            private String title;

            public void setBackImage(String backImage) {
                this.backImage = backImage;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDescription() {
                return description;
            }

            public void setTagImage(String tagImage) {
                this.tagImage = tagImage;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBackImage() {
                return backImage;
            }

            public int getId() {
                return id;
            }

            public String getTagImage() {
                return tagImage;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * Unlike the other two entities, it holds no list and does not implement Serializable. jumpId
     * is a plain int that reads 0 until set.
     */
    public static class SpreeEntity {
        private String bannerImage;
        private int jumpId;
        private String title;

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public void setJumpId(int jumpId) {
            this.jumpId = jumpId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public int getJumpId() {
            return jumpId;
        }

        public String getTitle() {
            return title;
        }
    }
}
