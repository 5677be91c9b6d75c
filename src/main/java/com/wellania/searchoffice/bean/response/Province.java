/*
 * A three-level address tree: a province lists its cities, each city lists its areas, and each
 * area is only a name. Every level implements Serializable, so the whole tree can be serialized in
 * one piece; a level that was not serializable would make that fail.
 */
package com.wellania.searchoffice.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * A province with its cities and their districts, for the address pickers.
 */
public class Province implements Serializable {
    private String name;
    private List<CitysEntity> citys;

    public String getName() {
        return name;
    }

    public List<CitysEntity> getCitys() {
        return citys;
    }

    public static class CitysEntity implements Serializable {
        private String name;
        private List<AreasEntity> areas;

        public String getName() {
            return name;
        }

        public List<AreasEntity> getAreas() {
            return areas;
        }

        public static class AreasEntity implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
