/*
 * Runs the startup sequence for the launcher screen and reports each result through a
 * LauncherInterface. start first does the local bookkeeping synchronously. It reads the single
 * stored settings row, reports the previous launch count, time and image, then bumps the count and
 * time and saves the row. It also looks up the guide-page record. It then queues two Volley GET
 * requests whose callbacks arrive later in no fixed order: one fetches launch options and stores a
 * new launch image URL into the same settings row, and the other replaces the three stored city
 * tables with the server's city list.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.LaunchOptions;
import com.wellania.searchoffice.bean.vo.AppSettingsVO;
import com.wellania.searchoffice.bean.vo.CityDataVO;
import com.wellania.searchoffice.bean.vo.CitySupportServiceVO;
import com.wellania.searchoffice.bean.vo.CityVO;
import com.wellania.searchoffice.bean.vo.GuidePageRecordVO;
import com.wellania.searchoffice.dao.GuidePageRecordVODao;
import com.wellania.searchoffice.db.DbUtils;
import com.wellania.searchoffice.ui.activity.LauncherInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.DefaultValue;
import com.wellania.searchoffice.util.SystemUtils;
import com.wellania.searchoffice.util.http.VolleyGetRequest;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melvivan.common.bean.resp.BaseVolleyResponse;
import me.melvivan.common.util.ListUtils;
import me.melvivan.common.util.StringUtils;

public class LaunchAppPresenter extends BasePresenter {

    public LaunchAppPresenter(Context context) {
        super(context);
    }

    /**
     * The database work in launchProcess completes before either request is queued, so the
     * settings row it saves is already stored when the launch-options callback re-reads it.
     */
    public void start(LauncherInterface launcherInterface) {
        launchProcess(launcherInterface);
        loadLaunchOptions(launcherInterface);
        requestSupportCity(launcherInterface);
    }

    public void launchProcess(LauncherInterface launcherInterface) {
        // Settings live in one row under a fixed key. On the first run there is no row, so
        // defaults are used and none of the three previous-launch callbacks fire. Otherwise they
        // report values from before this launch, because the count and time are only updated
        // afterwards.
        AppSettingsVO appSettingsVO = DbUtils.getAppSettingService().query(Constants.KEY.dbSingleItemKey);
        if (appSettingsVO == null) {
            appSettingsVO = DefaultValue.getDefaultAppSettings();
        } else {
            launcherInterface.onLaunchTimesLoad(appSettingsVO.getAppLaunchTimes());
            launcherInterface.onLastLaunchTime(appSettingsVO.getLastLaunchTime());
            // 首次启动之后肯定会去尝试加载启动图片的，防止首次启动没有网络
            launcherInterface.onLastLaunchImageLoad(appSettingsVO.getLauncherImage());
        }
        // With a stored count of 4, the callback above receives 4 and 5 is saved; on a first run
        // the saved count is the default count plus one.
        appSettingsVO.setAppLaunchTimes(appSettingsVO.getAppLaunchTimes() + 1);
        appSettingsVO.setLastLaunchTime(new Date());
        DbUtils.getAppSettingService().saveOrUpdate(appSettingsVO);

        // 获取启动路由
        GuidePageRecordVO guidePageRecordVO;
        // Only records whose guide keyword equals "test_version" are considered, and the first one
        // returned is used; with none, the default record is used and is saved below, so later
        // launches find it.
        List<GuidePageRecordVO> guidePageRecordVOs =
                DbUtils.getGuidePageRecordService().queryBuilder()
                        .where(GuidePageRecordVODao.Properties.GuideKeyword.eq("test_version"))
                        .list();
        if (!ListUtils.isEmpty(guidePageRecordVOs)) {
            guidePageRecordVO = guidePageRecordVOs.get(0);
        } else {
            guidePageRecordVO = DefaultValue.getDefaultGuidePageRecordVO();
        }

        // The record is saved as read, with its hasShow flag unchanged.
        launcherInterface.hasShowGuidePage(guidePageRecordVO.getHasShow());
        DbUtils.getGuidePageRecordService().saveOrUpdate(guidePageRecordVO);
    }

    public void loadLaunchOptions(final LauncherInterface launcherInterface) {
        int[] screenSize = SystemUtils.getInstance().getScreenSize(context);
        //TODO set real size
        screenSize[0] = 1920;
        screenSize[1] = 1080;
        SystemUtils.getInstance().getAppVersion(context);
        Type type = new TypeToken<BaseVolleyResponse<LaunchOptions>>() {
        }.getType();
        String url = "https://api.officesearch.example/launchOptions";
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("version", "1.4.2");
        // The height parameter takes screenSize[0] and width takes screenSize[1], so with the
        // values set above the request carries height 1920 and width 1080.
        params.put("height", screenSize[0]);
        params.put("width", screenSize[1]);
        VolleyHttpRequest<BaseVolleyResponse<LaunchOptions>> volleyHttpRequest = new VolleyGetRequest<>(context, url,
                params,
                type, new Response.Listener<BaseVolleyResponse<LaunchOptions>>() {
            @Override
            public void onResponse(BaseVolleyResponse<LaunchOptions> launchOptionsBaseVolleyResponse) {
                // Only a success status reads getData; any other status reports the server's error
                // message, and a Volley error goes through handlerException instead.
                if (launchOptionsBaseVolleyResponse.getStatus() == Constants.STATUS.SUCCESS) {
                    // An empty image URL leaves the stored launch image untouched, yet
                    // onLoadLaunchOptionsSuccess below is still called with the data.
                    if (StringUtils.notEmpty(launchOptionsBaseVolleyResponse.getData().getUrl())) {
                        launcherInterface.onLastLaunchImageLoad(launchOptionsBaseVolleyResponse.getData().getUrl());
                        // The settings row is re-read at response time so only the image fields
                        // change on the current row; if it is missing, defaults are filled in and
                        // saved with the new image.
                        AppSettingsVO appSettingsVO =
                                DbUtils.getAppSettingService().query(Constants.KEY.dbSingleItemKey);
                        if (appSettingsVO == null) {
                            appSettingsVO = DefaultValue.getDefaultAppSettings();
                        }
                        appSettingsVO.setLauncherImage(launchOptionsBaseVolleyResponse.getData().getUrl());
                        appSettingsVO.setLauncherImageUpdateTime(launchOptionsBaseVolleyResponse.getData().getUpdateTime());
                        DbUtils.getAppSettingService().saveOrUpdate(appSettingsVO);
                    }
                    launcherInterface.onLoadLaunchOptionsSuccess(launchOptionsBaseVolleyResponse.getData());
                } else {
                    launcherInterface.onLoadLaunchOptionsFailed(launchOptionsBaseVolleyResponse.getErrMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                launcherInterface.onLoadLaunchOptionsFailed(handlerException(volleyError));
            }
        });
        httpClient.addToRequestQueue(volleyHttpRequest);
    }

    public void requestSupportCity(final LauncherInterface launcherInterface) {
        Type type = new TypeToken<BaseVolleyResponse<List<City>>>() {
        }.getType();
        VolleyHttpRequest<BaseVolleyResponse<List<City>>> volleyHttpRequest =
                new VolleyGetRequest<>(context, "https://api.officesearch.example/cities", "v1.3"
                        , type, new Response.Listener<BaseVolleyResponse<List<City>>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<List<City>> response) {
                        // On success the three city tables are cleared and rebuilt from the
                        // response; a failed status or network error leaves the stored cities as
                        // they were.
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {
                            DbUtils.getCitySupportServiceService().deleteAll();
                            DbUtils.getCityService().deleteAll();
                            DbUtils.getCityDataService().deleteAll();
                            List<CitySupportServiceVO> citySupportServices = new ArrayList<>();
                            List<CityVO> cityVOs = new ArrayList<>();
                            List<CityDataVO> cityDataVos = new ArrayList<>();
                            // Each city yields one CityVO, plus one CitySupportServiceVO per
                            // service and one CityDataVO per city-data entry, each child tagged
                            // with the city's id. For example, two cities with 3 and 1 services
                            // and 2 data entries each give 2 city rows, 4 service rows and 4 data
                            // rows.
                            for (City city : response.getData()) {
                                for (City.ServicesEntity servicesEntity : city.getServices()) {
                                    CitySupportServiceVO citySupportServiceVO = new CitySupportServiceVO(servicesEntity);
                                    citySupportServiceVO.setCityId(city.getId());
                                    citySupportServices.add(citySupportServiceVO);
                                }

                                for (City.CityDataEntity cityDataEntity : city.getCityData()) {
                                    CityDataVO cityDataVO = new CityDataVO(cityDataEntity);
                                    cityDataVO.setCityId(city.getId());
                                    cityDataVos.add(cityDataVO);
                                }
                                cityVOs.add(new CityVO(city));
                            }
                            DbUtils.getCitySupportServiceService().save(citySupportServices);
                            DbUtils.getCityService().save(cityVOs);
                            DbUtils.getCityDataService().save(cityDataVos);
                            launcherInterface.onSupportCityLoadSuccess();
                        } else {
                            launcherInterface.onSupportCityLoadFailed();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        launcherInterface.onSupportCityLoadFailed();
                    }
                });
        httpClient.addToRequestQueue(volleyHttpRequest);
    }

}
