/*
 * Hands out one cached instance of each entity service, each built lazily from the matching DAO of
 * DbCore's session. Each getter checks its static field, builds the service on the first call and
 * returns that same object on later calls. Callers therefore share any state kept inside a service
 * for as long as the class stays loaded.
 */
package com.wellania.searchoffice.db;

import com.wellania.searchoffice.util.db.CityDataService;

public class DbUtils {

    private static UserService userService;
    private static CityService cityService;
    private static CitySupportServiceService citySupportServiceService;
    private static CityDataService cityDataService;
    private static LocationService locationService;
    private static AppSettingService appSettingService;
    private static GuidePageRecordService guidePageRecordService;
    private static SearchKeyWordService searchKeyWordService;

    public static UserService getUserService() {

        if (userService == null) {

            // The service is built only when it is first requested, so DbCore's session is only
            // touched on the first call to this getter.
            userService = new UserService(DbCore.getDaoSession().getUserVODao());
        }

        return userService;
    }

    public static CityService getCityService() {

        if (cityService == null) {

            cityService = new CityService(DbCore.getDaoSession().getCityVODao());
        }
        return cityService;
    }

    public static CitySupportServiceService getCitySupportServiceService() {

        if (citySupportServiceService == null) {

            citySupportServiceService = new CitySupportServiceService(DbCore.getDaoSession().
                    getCitySupportServiceVODao());
        }

        return citySupportServiceService;
    }


    public static CityDataService getCityDataService() {

        if (cityDataService == null) {

            // CityDataService comes from a different package than the other services, but it is
            // cached the same way.
            cityDataService = new CityDataService(DbCore.getDaoSession().
                    getCityDataVODao());
        }
        return cityDataService;
    }

    public static LocationService getLocationService() {


        if (locationService == null) {

            locationService = new LocationService(DbCore.getDaoSession().
                    getMyLocationVODao());

        }
        return locationService;
    }

    public static AppSettingService getAppSettingService() {

        if (appSettingService == null) {

            appSettingService = new AppSettingService(DbCore.getDaoSession().
                    getAppSettingsVODao());

        }

        return appSettingService;
    }

    public static GuidePageRecordService getGuidePageRecordService() {

        if (guidePageRecordService == null) {

            guidePageRecordService = new GuidePageRecordService(DbCore.getDaoSession().
                    getGuidePageRecordVODao());

        }

        return guidePageRecordService;
    }

    public static SearchKeyWordService getSearchKeyWordService() {

        if (searchKeyWordService == null) {

            searchKeyWordService = new SearchKeyWordService(DbCore.getDaoSession().
                    getSearchKeywordHistoryVODao());

        }

        return searchKeyWordService;
    }
}
