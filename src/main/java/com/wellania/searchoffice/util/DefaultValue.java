/*
 * Supplies default records for first launch and for missing data, and converts network, location
 * and user objects into the app's own beans. The default settings, city and location all point at
 * the same city id or coordinates. The converters copy fields one by one and pass city names
 * through CityFormatUtils.formatName, so names from different sources come out in one form.
 * parseCityVO2City falls back to the default city when given null, while parseUserVO2User returns
 * null instead.
 */
package com.wellania.searchoffice.util;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.location.CityFormatUtils;
import com.baidu.mapapi.location.Location;
import com.wellania.searchoffice.bean.BlockAndBuilding;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.User;
import com.wellania.searchoffice.bean.vo.AppSettingsVO;
import com.wellania.searchoffice.bean.vo.CityDataVO;
import com.wellania.searchoffice.bean.vo.CitySupportServiceVO;
import com.wellania.searchoffice.bean.vo.CityVO;
import com.wellania.searchoffice.bean.vo.GuidePageRecordVO;
import com.wellania.searchoffice.bean.vo.MyLocationVO;
import com.wellania.searchoffice.bean.vo.SearchKeywordHistoryVO;
import com.wellania.searchoffice.bean.vo.UserVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DefaultValue {
    /**
     * Builds the single settings record with id dbSingleItemKey, zero launches and the current
     * time as the last launch; selectedCityId is set twice, and the later call leaves it at
     * HangzhouCityId.
     */
    public static AppSettingsVO getDefaultAppSettings(){
        AppSettingsVO appSettingsVO = new AppSettingsVO();
        appSettingsVO.setId(Constants.KEY.dbSingleItemKey);
        appSettingsVO.setAppLaunchTimes(0);
        appSettingsVO.setSelectedCityId(-1L);
        appSettingsVO.setLastLaunchTime(new Date());
        appSettingsVO.setSelectedCityId(Constants.HangzhouCityId);
        return appSettingsVO;
    }

    /**
     * The coordinates must match getDefaultLocation.
     */
    public static CityVO getDefaultCityVO(){
        CityVO city = new CityVO();
        city.setName("杭州");
        city.setId(Constants.HangzhouCityId);
        city.setLatitude(30.3301507269);
        city.setLongitude(120.2407722204);
        city.setTelephone("400-000-0000");
        return city;
    }
    public static Location getDefaultLocation(){
        Location l = new Location();
        l.setCity("杭州");
        l.setLatitude(30.3301507269);
        l.setLongitude(120.2407722204);
        return l;
    }

    /**
     * Marks the guide page under the keyword test_version as not yet shown.
     */
    public static GuidePageRecordVO getDefaultGuidePageRecordVO(){
        GuidePageRecordVO vo = new GuidePageRecordVO();
        vo.setGuideKeyword("test_version");
        vo.setHasShow(false);
        return vo;
    }

    /**
     * Copies the name, block flag and id from the picked item and stamps the current time; a null
     * item throws NullPointerException.
     */
    public static SearchKeywordHistoryVO getDefaultSearchKeywordHistoryVO(BlockAndBuilding item){
        SearchKeywordHistoryVO vo = new SearchKeywordHistoryVO();
        vo.setKeyword(item.getName());
        vo.setIsBlock(item.isBlock());
        vo.setBuildingId(item.getId());
        vo.setTime(new Date());
        return vo;
    }

    /**
     * Keeps the input order and size; a null element becomes the default city through the
     * single-item overload, while a null list throws NullPointerException.
     */
    public static List<City> parseCityVO2City(List<CityVO> cityVOs){
        List<City> cities = new ArrayList<>();
        for(CityVO cityVO:cityVOs){
            cities.add(parseCityVO2City(cityVO));
        }
        return cities;
    }

    public static City parseCityVO2City(CityVO cityVO){
        City city = new City();
        List<City.ServicesEntity> servicesEntities = new ArrayList<>();
        List<City.CityDataEntity> cityDataEntities = new ArrayList<>();
        City.ServicesEntity se = null;
        City.CityDataEntity cd = null;

        // For null input the default city is used, but its services and city data stay empty
        // lists, because the copy loops run only in the else branch.
        if(cityVO==null){
            cityVO = getDefaultCityVO();
        }else{
            for(CitySupportServiceVO cityServices:cityVO.getCitySupportServiceVOList()){
                se =new City.ServicesEntity();
                se.setId(cityServices.getServiceId());
                se.setName(cityServices.getName());
                servicesEntities.add(se);
            }
            for(CityDataVO cityDataVo:cityVO.getCityDataVOList()){
                cd =new City.CityDataEntity();
                cd.setId(cityDataVo.getCityDataId());
                cd.setObject(cityDataVo.getObject());
                cd.setObjectData(cityDataVo.getObjectData());
                cityDataEntities.add(cd);
            }
        }

        city.setId(cityVO.getId());
        city.setTelephone(cityVO.getTelephone());
        // Both the VO path and the default path pass the name through formatName, so the stored
        // name can differ from the raw input.
        String cityName = CityFormatUtils.formatName(cityVO.getName());
        city.setName(cityName);
        City.LocationEntity loc = new City.LocationEntity();
        loc.setLatitude(cityVO.getLatitude());
        loc.setLongitude(cityVO.getLongitude());
        city.setLocation(loc);
        city.setServices(servicesEntities);
        city.setCityData(cityDataEntities);
        return city;
    }

    /**
     * Returns null rather than an empty User for null input, so callers must check the result.
     */
    public static User parseUserVO2User(UserVO userVO){
        User user = null;
        if(userVO!=null){
            user = new User();
            user.setId(userVO.getUserId());
            user.setPhoneNum(userVO.getPhoneNum());
            user.setToken(userVO.getToken());
            user.setIsPartner(userVO.getIsPartner());
        }
        return user;
    }

    /**
     * Each location source is reduced to city, latitude and longitude, with the city name
     * formatted the same way as in parseCityVO2City.
     */
    public static Location bdLocation2Location(BDLocation bdl){
        Location l = new Location();
        l.setCity(CityFormatUtils.formatName(bdl.getCity()));
        l.setLatitude(bdl.getLatitude());
        l.setLongitude(bdl.getLongitude());
        return l;
    }

    /**
     * A null MyLocationVO throws NullPointerException at the first getter.
     */
    public static Location locationVO2Location(MyLocationVO lv){
        Location l = new Location();
        l.setCity(CityFormatUtils.formatName(lv.getCity()));
        l.setLatitude(lv.getLatitude());
        l.setLongitude(lv.getLongitude());
        return l;
    }
}
