/*
 * Serializable holder for one city data record. It carries two strings, object and objectData,
 * along with its own id, a cityDataId and a CityId. It can be built empty, from an id, from every
 * field, or from a City.CityDataEntity. DaoSession registers it with CityDataVODao.
 */
package com.wellania.searchoffice.bean.vo;

import com.wellania.searchoffice.bean.City;

public class CityDataVO implements java.io.Serializable {

    private Long id;
    private Long cityDataId;
    private String object;
    private String objectData;
    private Long CityId;

    /**
     * Copies only object and objectData from the entity. The id, cityDataId and CityId fields stay
     * null until their setters are called, and a null entity throws NullPointerException.
     */
    public CityDataVO(City.CityDataEntity cityDataEntity) {
        setObject(cityDataEntity.getObject());
        setObjectData(cityDataEntity.getObjectData());
    }

    public CityDataVO() {
    }

    public CityDataVO(Long id) {
        this.id = id;
    }

    public CityDataVO(Long id, Long cityDataId, String object, String objectData, Long CityId) {
        this.id = id;
        this.cityDataId = cityDataId;
        this.object = object;
        this.objectData = objectData;
        this.CityId = CityId;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCityDataId() {
        return cityDataId;
    }

    public void setCityDataId(Long cityDataId) {
        this.cityDataId = cityDataId;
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

    public Long getCityId() {
        return CityId;
    }

    public void setCityId(Long CityId) {
        this.CityId = CityId;
    }

}
