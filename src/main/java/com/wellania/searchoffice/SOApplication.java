/*
 * Holds the process-wide logged-in user, selected city, location fix and shared HTTP client, and
 * mirrors user, city choice and location into single-row database records keyed by
 * Constants.KEY.dbSingleItemKey. onCreate publishes the instance and initializes Fresco, FIR,
 * DbCore, the map SDK and LeakCanary. User and city are cached in fields and reloaded from the
 * database when the field is empty, while the location is always read back from the database. The
 * class is also a location listener itself: it persists each fix and shows failures as a toast.
 */
package com.wellania.searchoffice;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.location.Location;
import com.baidu.mapapi.location.LocationInterface;
import com.baidu.mapapi.location.LocationPresenter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.User;
import com.wellania.searchoffice.bean.vo.AppSettingsVO;
import com.wellania.searchoffice.bean.vo.CityVO;
import com.wellania.searchoffice.bean.vo.MyLocationVO;
import com.wellania.searchoffice.bean.vo.UserVO;
import com.wellania.searchoffice.db.DbCore;
import com.wellania.searchoffice.db.DbUtils;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.DefaultValue;
import com.wellania.searchoffice.util.http.VolleyHttpClient;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import im.fir.sdk.FIR;

import me.melvivan.common.util.ListUtils;

public class SOApplication extends Application implements LocationInterface {

    private static SOApplication instance;
    private User user;
    private City city;
    private Location currentLocation;
    private LocationPresenter locationPresenter;
    private RefWatcher refWatcher;
    private VolleyHttpClient volleyHttpClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so that getInstance() returns this framework-created object instead of
        // constructing a bare one.
        instance = this;

        Fresco.initialize(getApplicationContext());

        FIR.init(this);

        DbCore.init(this);
        DbCore.setQueryBuilderLog(true);

        SDKInitializer.initialize(getApplicationContext());
        refWatcher = LeakCanary.install(this);
    }

    /**
     * The instance is set by onCreate; an instance created here bypasses the framework's onCreate,
     * so that object has no initialized libraries.
     */
    public static synchronized SOApplication getInstance() {
        if (instance == null) {
            instance = new SOApplication();
        }
        return instance;
    }

    /**
     * A user counts as logged in when one is cached or can be restored from the stored row, so
     * this call may query the database.
     */
    public boolean isLogin() {
        return getUser_2() != null;
    }

    public boolean isLogin(Context context) {
        return isLogin();
    }

    /**
     * Null deletes the stored row. Otherwise the id, phone, token and partner flag overwrite the
     * single row, replacing any previous user.
     */
    public void setUser(User user) {
        this.user = user;
        if (user == null) {
            DbUtils.getUserService().deleteByKey(Constants.KEY.dbSingleItemKey);
        } else {
            UserVO userVO = new UserVO();
            userVO.setId(Constants.KEY.dbSingleItemKey);
            userVO.setUserId(user.getId());
            userVO.setPhoneNum(user.getPhoneNum());
            userVO.setToken(user.getToken());
            userVO.setIsPartner(user.getIsPartner());
            DbUtils.getUserService().saveOrUpdate(userVO);
        }
    }

    /**
     * Restores the user from the stored row when the field is empty. It returns null when no row
     * exists, and then queries again on every later call.
     */
    public User getUser_2() {
        if (user == null) {
            UserVO userVO = DbUtils.getUserService().query(Constants.KEY.dbSingleItemKey);
            if (userVO != null) {
                user = new User();
                user.setId(userVO.getUserId());
                user.setPhoneNum(userVO.getPhoneNum());
                user.setToken(userVO.getToken());
                user.setIsPartner(userVO.getIsPartner());
            }
        }
        return user;
    }

    public void logout() {
        setUser(null);
    }

    /**
     * GET CURRENT LOCATION IN SQLITE
     * @return location
     */
    public Location getCurrentLocation() {
        // Reads the persisted row on each call instead of the currentLocation field, so it returns
        // the last saved fix, which may come from an earlier run.
        MyLocationVO myLocationVO = DbUtils.getLocationService().query(Constants.KEY.dbSingleItemKey);
        return myLocationVO == null ? null : DefaultValue.locationVO2Location(myLocationVO);
    }

    /**
     * Each call creates and activates a new presenter, with this application as its listener and
     * the caller's interface added as another listener.
     */
    public void startLocate(Context context, LocationInterface locationInterface) {
        locationPresenter = new LocationPresenter(context, this);
        locationPresenter.addLocationInterface(locationInterface);
        locationPresenter.activate();
    }

    public City getCurrentCity() {
        // A cached city with empty services or empty city data counts as incomplete and is
        // rebuilt.
        if (city == null || ListUtils.isEmpty(city.getServices()) || ListUtils.isEmpty(city.getCityData())) {
            city = new City();
            // Defaults to the Hangzhou id. A saved selected city id is used only when it is
            // nonzero, because 0 means no selection.
            city.setId(Constants.HangzhouCityId);
            AppSettingsVO appSettingsVO = DbUtils.getAppSettingService().query(Constants.KEY.dbSingleItemKey);
            if (appSettingsVO != null) {
                if(appSettingsVO.getSelectedCityId() != 0){
                    city.setId(appSettingsVO.getSelectedCityId());
                }
            }
            // If no stored city matches the id, the returned City has only its id set by this
            // code.
            CityVO cityVO = DbUtils.getCityService().query(city.getId());
            if (cityVO != null) {
                city = DefaultValue.parseCityVO2City(cityVO);
            }
        }
        return city;
    }

    public String getPhoneNumber() {
        return getCurrentCity().getTelephone();
    }

    /**
     * Null is ignored. The choice is saved into the settings row, which is created from the
     * defaults first when missing, so getCurrentCity finds it after a restart.
     */
    public void setCity(City city) {
        if (city != null) {
            this.city = city;
            AppSettingsVO appSettingsVO = DbUtils.getAppSettingService().query(Constants.KEY.dbSingleItemKey);
            if (appSettingsVO == null) {
                appSettingsVO = DefaultValue.getDefaultAppSettings();
            }
            appSettingsVO.setSelectedCityId(city.getId());
            DbUtils.getAppSettingService().saveOrUpdate(appSettingsVO);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Copies the fix into a new object, then writes the same values to the single row that
        // getCurrentLocation reads.
        currentLocation = new Location();
        currentLocation.setCity(location.getCity());
        currentLocation.setLatitude(location.getLatitude());
        currentLocation.setLongitude(location.getLongitude());

        MyLocationVO locationVO = new MyLocationVO();
        locationVO.setId(Constants.KEY.dbSingleItemKey);
        locationVO.setCity(currentLocation.getCity());
        locationVO.setLatitude(currentLocation.getLatitude());
        locationVO.setLongitude(currentLocation.getLongitude());
        DbUtils.getLocationService().saveOrUpdate(locationVO);
    }

    @Override
    public void onLocationFailed(String errMsg) {
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    public VolleyHttpClient getVolleyInstance(Context context) {
        if (volleyHttpClient == null) {
            // Created once with the application context instead of the caller's. Later calls
            // ignore their context argument.
            volleyHttpClient = new VolleyHttpClient(context.getApplicationContext());
        }
        return volleyHttpClient;
    }

    public static RefWatcher getRefWatcher(Context context) {
        // The cast works only when SOApplication is the app's Application class.
        SOApplication application = (SOApplication) context.getApplicationContext();
        return application.refWatcher;
    }
}
