/*
 * Callbacks a launch screen receives: launch count, last launch time, guide-page state, splash
 * image URL, and the success or failure of the launch options and supported-city requests.
 */
package com.wellania.searchoffice.ui.activity;

import com.wellania.searchoffice.bean.LaunchOptions;

import java.util.Date;

public interface LauncherInterface {

    void onLaunchTimesLoad(int times);
    void onLastLaunchTime(Date lastLaunchTime);
    void hasShowGuidePage(boolean loadGuidePage);
    void onLastLaunchImageLoad(String lastLaunchImageUrl);
    void onLoadLaunchOptionsSuccess(LaunchOptions launchOptions);
    void onLoadLaunchOptionsFailed(String errMsg);
    void onSupportCityLoadSuccess();
    void onSupportCityLoadFailed();
}
