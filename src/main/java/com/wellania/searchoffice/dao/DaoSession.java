/*
 * Builds one DAO per entity class for a single database and keeps them for the life of the
 * session. The constructor first copies each DAO's config out of the shared map and sets up its
 * identity scope with the given type. It then creates the DAOs from those configs and registers
 * each one under its entity class in the base session. clear() empties the identity scopes without
 * touching the database. The getters hand out the fixed DAOs, which entities such as CityVO use to
 * resolve relations and to update or delete themselves.
 */
package com.wellania.searchoffice.dao;

import android.database.sqlite.SQLiteDatabase;

import com.wellania.searchoffice.bean.vo.AppSettingsVO;
import com.wellania.searchoffice.bean.vo.CityDataVO;
import com.wellania.searchoffice.bean.vo.CitySupportServiceVO;
import com.wellania.searchoffice.bean.vo.CityVO;
import com.wellania.searchoffice.bean.vo.GuidePageRecordVO;
import com.wellania.searchoffice.bean.vo.MyLocationVO;
import com.wellania.searchoffice.bean.vo.SearchKeywordHistoryVO;
import com.wellania.searchoffice.bean.vo.UserVO;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configs. Each one holds the identity scope used by the matching DAO, which is
     * what clear() empties.
     */
    private final DaoConfig citySupportServiceVODaoConfig;
    private final DaoConfig cityDataVODaoConfig;
    private final DaoConfig cityVODaoConfig;
    private final DaoConfig appSettingsVODaoConfig;
    private final DaoConfig userVODaoConfig;
    private final DaoConfig guidePageRecordVODaoConfig;
    private final DaoConfig myLocationVODaoConfig;
    private final DaoConfig searchKeywordHistoryVODaoConfig;

    /**
     * Created once in the constructor and final, so each getter returns the same instance for as
     * long as the session lives.
     */
    private final CitySupportServiceVODao citySupportServiceVODao;
    private final CityDataVODao cityDataVODao;
    private final CityVODao cityVODao;
    private final AppSettingsVODao appSettingsVODao;
    private final UserVODao userVODao;
    private final GuidePageRecordVODao guidePageRecordVODao;
    private final MyLocationVODao myLocationVODao;
    private final SearchKeywordHistoryVODao searchKeywordHistoryVODao;

    /**
     * daoConfigMap needs an entry for each of the eight DAO classes. A missing one makes get
     * return null, and the following clone() throws NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session before any DAO is built on top of it.
        super(db);

        // The identity scope is set up on the clone, not on the map's entry, so other sessions
        // built from the same map start from an unmodified config.
        citySupportServiceVODaoConfig = daoConfigMap.get(CitySupportServiceVODao.class).clone();
        // The same scope type is applied to all eight configs.
        citySupportServiceVODaoConfig.initIdentityScope(type);

        cityDataVODaoConfig = daoConfigMap.get(CityDataVODao.class).clone();
        cityDataVODaoConfig.initIdentityScope(type);

        cityVODaoConfig = daoConfigMap.get(CityVODao.class).clone();
        cityVODaoConfig.initIdentityScope(type);

        appSettingsVODaoConfig = daoConfigMap.get(AppSettingsVODao.class).clone();
        appSettingsVODaoConfig.initIdentityScope(type);

        userVODaoConfig = daoConfigMap.get(UserVODao.class).clone();
        userVODaoConfig.initIdentityScope(type);

        guidePageRecordVODaoConfig = daoConfigMap.get(GuidePageRecordVODao.class).clone();
        guidePageRecordVODaoConfig.initIdentityScope(type);

        myLocationVODaoConfig = daoConfigMap.get(MyLocationVODao.class).clone();
        myLocationVODaoConfig.initIdentityScope(type);

        searchKeywordHistoryVODaoConfig = daoConfigMap.get(SearchKeywordHistoryVODao.class).clone();
        searchKeywordHistoryVODaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because each DAO takes its config.
        // Passing this lets the DAOs and their entities reach back into the session, as CityVO
        // does through getCitySupportServiceVODao and getCityDataVODao.
        citySupportServiceVODao = new CitySupportServiceVODao(citySupportServiceVODaoConfig, this);
        cityDataVODao = new CityDataVODao(cityDataVODaoConfig, this);
        cityVODao = new CityVODao(cityVODaoConfig, this);
        appSettingsVODao = new AppSettingsVODao(appSettingsVODaoConfig, this);
        userVODao = new UserVODao(userVODaoConfig, this);
        guidePageRecordVODao = new GuidePageRecordVODao(guidePageRecordVODaoConfig, this);
        myLocationVODao = new MyLocationVODao(myLocationVODaoConfig, this);
        searchKeywordHistoryVODao = new SearchKeywordHistoryVODao(searchKeywordHistoryVODaoConfig, this);

        // Maps each entity class to its DAO in the base session, so operations keyed by entity
        // class can find the right DAO.
        registerDao(CitySupportServiceVO.class, citySupportServiceVODao);
        registerDao(CityDataVO.class, cityDataVODao);
        registerDao(CityVO.class, cityVODao);
        registerDao(AppSettingsVO.class, appSettingsVODao);
        registerDao(UserVO.class, userVODao);
        registerDao(GuidePageRecordVO.class, guidePageRecordVODao);
        registerDao(MyLocationVO.class, myLocationVODao);
        registerDao(SearchKeywordHistoryVO.class, searchKeywordHistoryVODao);
    }
    
    /**
     * Empties all eight identity scopes, in the same order they were built. Rows in the database
     * stay as they are, and only the per-session cache of loaded entities is dropped.
     */
    public void clear() {
        citySupportServiceVODaoConfig.getIdentityScope().clear();
        cityDataVODaoConfig.getIdentityScope().clear();
        cityVODaoConfig.getIdentityScope().clear();
        appSettingsVODaoConfig.getIdentityScope().clear();
        userVODaoConfig.getIdentityScope().clear();
        guidePageRecordVODaoConfig.getIdentityScope().clear();
        myLocationVODaoConfig.getIdentityScope().clear();
        searchKeywordHistoryVODaoConfig.getIdentityScope().clear();
    }

    /**
     * The getters return the DAOs built in the constructor and never create new ones.
     */
    public CitySupportServiceVODao getCitySupportServiceVODao() {
        return citySupportServiceVODao;
    }

    public CityDataVODao getCityDataVODao() {
        return cityDataVODao;
    }

    /**
     * CityVO.__setDaoSession stores this DAO as myDao, and its delete, update and refresh calls go
     * through it.
     */
    public CityVODao getCityVODao() {
        return cityVODao;
    }

    public AppSettingsVODao getAppSettingsVODao() {
        return appSettingsVODao;
    }

    public UserVODao getUserVODao() {
        return userVODao;
    }

    public GuidePageRecordVODao getGuidePageRecordVODao() {
        return guidePageRecordVODao;
    }

    public MyLocationVODao getMyLocationVODao() {
        return myLocationVODao;
    }

    /**
     * Returns the last of the eight DAOs, which is built and registered the same way as the
     * others.
     */
    public SearchKeywordHistoryVODao getSearchKeywordHistoryVODao() {
        return searchKeywordHistoryVODao;
    }

}
