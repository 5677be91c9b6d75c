package com.wellania.searchoffice.ui.activity;

import com.wellania.searchoffice.bean.response.EnterpriseGift;
import com.wellania.searchoffice.bean.response.EnterpriseGiftBanner;

import java.util.List;

public interface EnterpriseGiftsInterface {
    void onEnterpriseGiftsRequestSuccess(List<EnterpriseGift> gifts);

    void onEnterpriseGiftsRequestFailed(String errMsg);

    void onEnterpriseGiftsBannerRequestSuccess(List<EnterpriseGiftBanner> banners);

    void onEnterpriseGiftsBannerRequestFailed(String errMsg);

    void onGiftItemClick(EnterpriseGift gift);
}
