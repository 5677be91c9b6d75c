/*
 * Stores the logged-in user, app settings, guide-page records and the last map location through
 * one lazily opened database session. The user, settings and location methods read and write only
 * the row under Constants.KEY.dbSingleItemKey, so each setter replaces the earlier value.
 * Guide-page records are looked up by keyword instead. The getters for settings and guide pages
 * return a default object that is not saved when nothing is stored, and it persists only once
 * passed to the matching setter.
 */
package com.wellania.searchoffice.util.db;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.wellania.searchoffice.bean.vo.AppSettingsVO;
import com.wellania.searchoffice.bean.vo.GuidePageRecordVO;
import com.wellania.searchoffice.bean.vo.MyLocationVO;
import com.wellania.searchoffice.bean.vo.UserVO;
import com.wellania.searchoffice.dao.AppSettingsVODao;
import com.wellania.searchoffice.dao.DaoMaster;
import com.wellania.searchoffice.dao.DaoSession;
import com.wellania.searchoffice.dao.GuidePageRecordVODao;
import com.wellania.searchoffice.dao.MyLocationVODao;
import com.wellania.searchoffice.dao.UserVODao;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.ListUtils;

import java.util.List;

public class DbUtils {
    private DaoSession daoSession;
    private DaoMaster daoMaster;
    private Context context;

    public DbUtils(Context context) {
        this.context = context;
    }

    /**
     * Opens the database and session on first use and reuses them afterwards; every caller passes
     * the stored context, so the parameter matters only on that first call.
     */
    private DaoSession getDaoSession(Context context) {
        if (daoMaster == null) {
            //生成数据表
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, "wellania_database", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }

        if (daoSession == null) {
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * 获取登录用户对象
     *
     * @return 用户对象
     */
    public UserVO getUserVO() {
        UserVODao userVODao = getDaoSession(this.context).getUserVODao();
        // Returns null when no user row is stored, which is the logged-out state left by
        // setUserVO(null).
        return userVODao.load(Constants.KEY.dbSingleItemKey);
    }

    /**
     * 登录或登出时，修改配置用户表的数据
     *
     * @param userVO 用户对象
     */
    public void setUserVO(UserVO userVO) {
        UserVODao userVODao = getDaoSession(this.context).getUserVODao();
        // A non-null user is forced onto the single key so it replaces any earlier login; null
        // deletes that row.
        if (userVO != null) {
            userVO.setId(Constants.KEY.dbSingleItemKey);
            userVODao.insertOrReplace(userVO);
        } else {
            userVODao.deleteByKey(Constants.KEY.dbSingleItemKey);
        }
    }


    /**
     * 获取APP配置对象
     *
     * @return 配置对象
     */
    public AppSettingsVO getSettingsVO() {
        AppSettingsVODao appSettingsVODao = getDaoSession(this.context).getAppSettingsVODao();
        AppSettingsVO settingsVO = appSettingsVODao.load(Constants.KEY.dbSingleItemKey);
        // Nothing stored yet: return a default with zero launches and no last launch time.
        if(settingsVO==null){
            settingsVO = new AppSettingsVO();
            settingsVO.setId(Constants.KEY.dbSingleItemKey);
            settingsVO.setAppLaunchTimes(0);
            settingsVO.setLastLaunchTime(null);
        }
        return settingsVO;
    }

    /**
     * 修改配置表的数据
     *
     * @param settingsVO 配置对象
     */
    public void setSettingsVO(AppSettingsVO settingsVO) {
        // Null is ignored, so settings can't be cleared through this method.
        if (settingsVO != null) {
            settingsVO.setId(Constants.KEY.dbSingleItemKey);
            AppSettingsVODao appSettingsVODao = getDaoSession(this.context).getAppSettingsVODao();
            appSettingsVODao.insertOrReplace(settingsVO);
        }
    }


    /**
     * 获取引导页面显示记录对象
     */
    public GuidePageRecordVO getGuidePageRecord(String keyword) {
        GuidePageRecordVODao guidePageRecordVODao = getDaoSession(this.context).getGuidePageRecordVODao();
        // If several rows share a keyword, only the first is used.
        List<GuidePageRecordVO> guideVoList = guidePageRecordVODao.queryBuilder().where(GuidePageRecordVODao.Properties.GuideKeyword.eq(keyword)).list();//返回一个List
        if(ListUtils.isEmpty(guideVoList)){
            GuidePageRecordVO vo = new GuidePageRecordVO();
            vo.setGuideKeyword(keyword);
            vo.setHasShow(false);
            return vo;
        } else {
            GuidePageRecordVO vo = guideVoList.get(0);
            // A stored null flag becomes false on the returned object only; the database row is
            // left unchanged.
            if(vo.getHasShow()==null){
                vo.setHasShow(false);
            }
            return guideVoList.get(0);
        }
    }

    /**
     * 修改引导页面显示记录对象
     *
     * @param guidePageRecordVO 配置对象
     */

    public void setGuidePageRecord(GuidePageRecordVO guidePageRecordVO) {
        if (guidePageRecordVO != null) {
            GuidePageRecordVODao guidePageRecordVODao  = getDaoSession(this.context).getGuidePageRecordVODao();
            // Unlike the other setters, no key is set here, so the row replaced depends on the id
            // the record already carries.
            guidePageRecordVODao.insertOrReplace(guidePageRecordVO);
        }
    }


    public AMapLocation getMyLocation() {
        MyLocationVODao myLocationVODao = getDaoSession(this.context).getMyLocationVODao();
        MyLocationVO myLocationVO = myLocationVODao.load(Constants.KEY.dbSingleItemKey);
        if (myLocationVO != null) {
            return myLocationVO.toAMapLocation();
        } else {
            return null;
        }
    }

    public void setMyLocation(AMapLocation aMapLocation) {
        MyLocationVODao myLocationVODao = getDaoSession(this.context).getMyLocationVODao();
        // Only a location with error code 0 is stored; a null or failed fix deletes the saved one,
        // so getMyLocation then returns null.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            MyLocationVO myLocationVO = new MyLocationVO(aMapLocation);
            myLocationVO.setId(Constants.KEY.dbSingleItemKey);
            myLocationVODao.insertOrReplace(myLocationVO);
        } else {
            myLocationVODao.deleteByKey(Constants.KEY.dbSingleItemKey);
        }
    }
}
