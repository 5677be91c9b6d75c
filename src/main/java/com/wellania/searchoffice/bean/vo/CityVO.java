package com.wellania.searchoffice.bean.vo;

import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.dao.CityDataVODao;
import com.wellania.searchoffice.dao.CitySupportServiceVODao;
import com.wellania.searchoffice.dao.CityVODao;
import com.wellania.searchoffice.dao.DaoSession;

import de.greenrobot.dao.DaoException;

import java.util.List;

/**
 * City entity with lazily loaded to-many relations, which work only while it is attached to a
 * DaoSession.
 */
public class CityVO implements java.io.Serializable {

    private Long id;
    private String name;
    private String telephone;
    private Double latitude;
    private Double longitude;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CityVODao myDao;

    /**
     * Both lists stay null until first read; a null list means "not loaded yet", not "empty".
     */
    private List<CitySupportServiceVO> citySupportServiceVOList;
    private List<CityDataVO> cityDataVOList;

    public CityVO(String name) {
        this.name = name;
    }

    /**
     * Copies id, telephone and name; latitude and longitude stay null when the city has no
     * location.
     */
    public CityVO(City city) {
        setId(city.getId());
        setTelephone(city.getTelephone());
        setName(city.getName());
        if(city.getLocation() != null){
            setLatitude(city.getLocation().getLatitude());
            setLongitude(city.getLocation().getLongitude());
        }
    }


    public CityVO() {
    }

    public CityVO(Long id) {
        this.id = id;
    }

    public CityVO(Long id, String name, String telephone, Double latitude, Double longitude) {
        this.id = id;
        this.name = name;
        this.telephone = telephone;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so delete, update and refresh then throw.
        myDao = daoSession != null ? daoSession.getCityVODao() : null;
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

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

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<CitySupportServiceVO> getCitySupportServiceVOList() {
        // Queries outside the lock and then publishes only if the list is still null, so
        // concurrent first readers may each query, but all of them see a single list.
        if (citySupportServiceVOList == null) {
            if (daoSession == null) {
                // Throws only when the list has not been loaded yet; a list already loaded is
                // still returned after the entity is detached.
                throw new DaoException("Entity is detached from DAO context");
            }
            CitySupportServiceVODao targetDao = daoSession.getCitySupportServiceVODao();
            // Looked up by this entity's id; a null id gives whatever the DAO returns for a null
            // key.
            List<CitySupportServiceVO> citySupportServiceVOListNew = targetDao._queryCityVO_CitySupportServiceVOList(id);
            synchronized (this) {
                if (citySupportServiceVOList == null) {
                    citySupportServiceVOList = citySupportServiceVOListNew;
                }
            }
        }
        return citySupportServiceVOList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCitySupportServiceVOList() {
        citySupportServiceVOList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<CityDataVO> getCityDataVOList() {
        // Same lazy pattern as the support-service list: query unlocked, publish under the lock
        // only if the list is still null.
        if (cityDataVOList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CityDataVODao targetDao = daoSession.getCityDataVODao();
            List<CityDataVO> cityDataVOListNew = targetDao._queryCityVO_CityDataVOList(id);
            synchronized (this) {
                if (cityDataVOList == null) {
                    cityDataVOList = cityDataVOListNew;
                }
            }
        }
        return cityDataVOList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCityDataVOList() {
        cityDataVOList = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.refresh(this);
    }

    /**
     * Equality and hash use only name, so two cities with different ids but the same name are
     * equal, and two with null names are equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CityVO cityVO = (CityVO) o;

        if (name != null ? !name.equals(cityVO.name) : cityVO.name != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals: a null name hashes to 0.
        return name != null ? name.hashCode() : 0;
    }

}
