package com.wellania.searchoffice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.adapter.EnterpriseGiftsAdapter;
import com.wellania.searchoffice.bean.response.EnterpriseGift;
import com.wellania.searchoffice.bean.response.EnterpriseGiftBanner;
import com.wellania.searchoffice.databinding.ActivityEnterpriseGiftsBinding;
import com.wellania.searchoffice.presenter.EnterpriseGiftsPresenter;
import com.wellania.searchoffice.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业服务：礼包横幅和礼包列表，点击礼包打开其网页
 */
public class EnterpriseGiftsActivity extends BaseActivity implements EnterpriseGiftsInterface {

    private ActivityEnterpriseGiftsBinding dataBinding;

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_gifts);
        setTitle(R.string.logistics_service);
        EnterpriseGiftsPresenter presenter = new EnterpriseGiftsPresenter(this);
        presenter.requestEnterpriseGifts(this);
        presenter.requestEnterpriseGiftsBanner(this);
    }

    @Override
    public void onEnterpriseGiftsRequestSuccess(List<EnterpriseGift> gifts) {
        // The gift data carries no mark for top gifts, so every gift is a list row.
        dataBinding.listView.setAdapter(new EnterpriseGiftsAdapter(this, new ArrayList<EnterpriseGift>(),
                gifts == null ? new ArrayList<EnterpriseGift>() : gifts));
    }

    @Override
    public void onEnterpriseGiftsRequestFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onEnterpriseGiftsBannerRequestSuccess(List<EnterpriseGiftBanner> banners) {
        if (banners == null) {
            dataBinding.convenientBanner.setVisibility(View.GONE);
            return;
        }
        dataBinding.convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new ImageHolderView();
            }
        }, banners)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicator(new int[]{R.mipmap.icon_page_inactive, R.mipmap.icon_page_active});
    }

    @Override
    public void onEnterpriseGiftsBannerRequestFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onGiftItemClick(EnterpriseGift gift) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("企业礼包", gift.getName());
        intent.putExtra("URL", String.format("https://app.office-portal.example/enterprise/gift?id=%s", gift.getId()));
        intent.putExtra("NEED_LOGIN", false);
        intent.putExtra("CALL", true);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataBinding != null) {
            dataBinding.convenientBanner.startTurning(3000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dataBinding != null) {
            dataBinding.convenientBanner.stopTurning();
        }
    }

    static class ImageHolderView implements Holder<EnterpriseGiftBanner> {
        private SimpleDraweeView simpleDraweeView;

        @Override
        public View createView(Context context) {
            simpleDraweeView = new SimpleDraweeView(context);
            return simpleDraweeView;
        }

        @Override
        public void UpdateUI(Context context, int position, EnterpriseGiftBanner data) {
            ImageUtils.displayImage(simpleDraweeView, data.getImage());
        }
    }
}
