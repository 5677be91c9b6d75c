/*
 * Stores one city service as a database row: id is the row key, serviceId and name describe the
 * service, and CityId ties the row to its city. The constructors build it from a service entry, as
 * an empty object, or from a full row.
 */
package com.wellania.searchoffice.bean.vo;

import com.wellania.searchoffice.bean.City;

/**
 * A service offered in a city; CityId links the row to its CityVO.
 */
public class CitySupportServiceVO implements java.io.Serializable {

    private Long id;
    private Long serviceId;
    private String name;
    /**
     * The capitalised name is used as it stands by the accessors and by the DAO's CityId property.
     */
    private Long CityId;

    /**
     * Copies only the service's id, into serviceId, and its name; id and CityId stay null until
     * set, so an insert lets SQLite assign a fresh row key.
     */
    public CitySupportServiceVO(City.ServicesEntity servicesEntity) {
        setServiceId(servicesEntity.getId());
        setName(servicesEntity.getName());
    }

    public CitySupportServiceVO() {
    }

    public CitySupportServiceVO(Long id) {
        this.id = id;
    }

    public CitySupportServiceVO(Long id, Long serviceId, String name, Long CityId) {
        this.id = id;
        this.serviceId = serviceId;
        this.name = name;
        this.CityId = CityId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCityId() {
        return CityId;
    }

    public void setCityId(Long CityId) {
        this.CityId = CityId;
    }

}
