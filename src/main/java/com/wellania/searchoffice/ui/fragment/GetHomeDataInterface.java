/*
 * Callback contract for the home screen with two separate requests, banners and home data, each
 * reporting success with its data or failure with a message.
 */
package com.wellania.searchoffice.ui.fragment;

import com.wellania.searchoffice.bean.HomeBanner;
import com.wellania.searchoffice.bean.response.HomeData;

import java.util.List;

public interface GetHomeDataInterface {
    void onLoadBannerSuccess(List<HomeBanner> homeBanners);

    void onLoadBannerFailed(String msg);

    void onLoadHomeDataSuccess(HomeData homeData);

    void onLoadHomeDataFailed(String msg);
}
