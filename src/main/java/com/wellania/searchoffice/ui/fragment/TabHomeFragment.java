/*
 * The home tab: a pull-to-refresh scroll page with a city button, a search entry, a rotating
 * banner, a gift image and three embedded child fragments. requestHomeData starts the home-data
 * and banner loads through TabHomePresenter and asks the channel child to reload. The results come
 * back through the GetHomeDataInterface callbacks, which stop the spinner, hand sections to the
 * child fragments, and fill the banner and the gift image. Sections are shown or hidden by the
 * current city's service names, and a city change reruns the whole refresh.
 */
package com.wellania.searchoffice.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.HomeBanner;
import com.wellania.searchoffice.bean.response.HomeData;
import com.wellania.searchoffice.databinding.FragmentTabHomeBinding;
import com.wellania.searchoffice.presenter.TabHomePresenter;
import com.wellania.searchoffice.ui.activity.EnterpriseGiftsActivity;
import com.wellania.searchoffice.ui.activity.MainActivity;
import com.wellania.searchoffice.ui.activity.SearchOfficeActivity;
import com.wellania.searchoffice.ui.activity.SelectCityActivity;
import com.wellania.searchoffice.ui.activity.WebViewActivity;
import com.wellania.searchoffice.util.ImageUtils;
import com.wellania.searchoffice.widget.ObserverScrollView;

import java.util.ArrayList;
import java.util.List;

import me.melvivan.common.base.BaseFragment;

public class TabHomeFragment extends BaseFragment implements View.OnClickListener,
    ObserverScrollView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener,GetHomeDataInterface {
  private FragmentTabHomeBinding dataBinding;

  /**
   * The child fragments are declared in the layout and looked up by id in onCreateView, so they
   * are null before that.
   */
  private ItemRecommendFragment itemRecommendFragment;
  private ItemIncubatorFragment itemIncubatorFragment;
  private ItemChannelFragment itemChannelFragment;
  /**
   * The last home data loaded. It is null until the first success, which onClick checks before
   * using the gift data.
   */
  private HomeData homeData;

  private TabHomePresenter presenter;
  /**
   * Rebuilt by getServicesList on every layout update.
   */
  private List<String> serviceNameList;

  public TabHomeFragment() {}

  public void onTabSelected() {
    onCityChange();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_home,
        container, false);
    dataBinding.scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    dataBinding.scrollView.setOnScrollListener(this);
    // The spinner appears from offset 0 and settles 200 pixels down. The first argument lets it
    // scale as it appears.
    dataBinding.swipeRefreshLayout.setProgressViewOffset(true, 0, 200);
    // These casts require that the layout's fragments with these ids be of these exact types.
    itemRecommendFragment = (ItemRecommendFragment) getChildFragmentManager().findFragmentById(R.id.recommend);
    itemIncubatorFragment = (ItemIncubatorFragment) getChildFragmentManager().findFragmentById(R.id.incubator);
    itemChannelFragment = (ItemChannelFragment) getChildFragmentManager().findFragmentById(R.id.channel);
    dataBinding.homeMenu.locationBtn.setText(getCurrentCityName());
    initListener();

    return dataBinding.getRoot();
  }

  private String getCurrentCityName() {
    return SOApplication.getInstance().getCurrentCity().getName();
  }

  private void initListener(){
    dataBinding.swipeRefreshLayout.setOnRefreshListener(this);
    dataBinding.homeMenu.locationBtnRl.setOnClickListener(this);
    dataBinding.homeMenu.searchBuilding.setOnClickListener(this);
    dataBinding.giftBag.setOnClickListener(this);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter and the first load start here, after the view and the child fragments exist,
    // because requestHomeData uses both.
    presenter = new TabHomePresenter(getActivity());
    requestHomeData();
    updateLayoutByService();
  }

  public void requestHomeData() {
    // The spinner is switched on before the loads. Either home-data callback turns it off, while
    // the banner callbacks leave it alone.
    dataBinding.swipeRefreshLayout.setRefreshing(true);
    presenter.getHomeData(this);
    presenter.getBannerData(this);
    itemChannelFragment.requestData();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == MainActivity.REQUEST_CODE_SELECT_CITY && resultCode == Activity.RESULT_OK) {
      onCityChange();
    }
  }

  private void onCityChange() {
    refreshLocation();
  }

  /**
   * Scrolls back to the top, shows the new city name, reloads all data, and reapplies which
   * sections the new city offers.
   */
  private void refreshLocation() {
    dataBinding.scrollView.smoothScrollTo(0,0);
    dataBinding.homeMenu.locationBtn.setText(getCurrentCityName());
    requestHomeData();
    itemChannelFragment.requestData();
    updateLayoutByService();
  }

  /**
   * Each of the three sections is shown only when the city lists its service name. Both branches
   * set visibility, so a section hidden for one city comes back for the next.
   */
  private void updateLayoutByService(){
    getServicesList();

    if (!serviceNameList.contains("incubator")){
      dataBinding.incubatorContainer.setVisibility(View.GONE);
    }else {
      dataBinding.incubatorContainer.setVisibility(View.VISIBLE);
    }

    if (!serviceNameList.contains("enterpriseGift")){
      dataBinding.giftBag.setVisibility(View.GONE);
    }else {
      dataBinding.giftBag.setVisibility(View.VISIBLE);
    }

    if (!serviceNameList.contains("mortgage")){
      dataBinding.financialContainer.setVisibility(View.GONE);
    }else {
      dataBinding.financialContainer.setVisibility(View.VISIBLE);
    }
  }

  private void getServicesList(){
    List<City.ServicesEntity> servicesList =
        SOApplication.getInstance().getCurrentCity().getServices();

    serviceNameList = new ArrayList<>();
    for (int i=0; i<servicesList.size(); i++){
      serviceNameList.add(servicesList.get(i).getName());
    }
  }

  @Override public void onLoadHomeDataSuccess(HomeData homeData) {
    // The guard leaves the spinner alone if it was already stopped.
    if (dataBinding.swipeRefreshLayout.isRefreshing()){
      dataBinding.swipeRefreshLayout.setRefreshing(false);
    }
    itemRecommendFragment.setData(homeData.getRecommend());
    itemIncubatorFragment.setData(homeData.getIncubator());
    this.homeData = homeData;
    update();
  }

  /**
   * The image loads only while the gift view is actually shown, and isShown is false if the view
   * or any parent is not visible. homeData must be non-null when this is called.
   */
  public void update(){
    if (dataBinding.giftBag.isShown() && homeData.getSpree() != null) {
      ImageUtils.displayImage(dataBinding.giftBag, homeData.getSpree().getBannerImage());
    }
  }

  @Override
  public void onLoadHomeDataFailed(String errorMsg) {
    if (dataBinding.swipeRefreshLayout.isRefreshing()){
      dataBinding.swipeRefreshLayout.setRefreshing(false);
    }
    showToast(errorMsg);
  }

  private void loadBanner(List<HomeBanner> bannerList) {

    // setPages returns the banner for chaining. The indicator gets the inactive image first and
    // the active image second.
    dataBinding.convenientBanner.setPages(
        new CBViewHolderCreator() {
          @Override
          public Object createHolder() {
            return new ImageHolderView();
          }
        }, bannerList)
        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
        .setPageIndicator(new int[]{R.mipmap.icon_page_white_inactive, R.mipmap.icon_page_white_active});
  }

  /**
   * Static, so it holds no reference to the fragment. createView must run before UpdateUI, because
   * UpdateUI fills the view that createView made.
   */
  static class ImageHolderView implements Holder<HomeBanner> {
    private SimpleDraweeView simpleDraweeView;

    @Override
    public View createView(Context context) {
      simpleDraweeView = new SimpleDraweeView(context);
      return simpleDraweeView;
    }

    @Override
    public void UpdateUI(Context context, int position, HomeBanner data) {
      ImageUtils.displayImage(simpleDraweeView, data.getImageUrl());
    }
  }


  @Override
  public void onPause() {
    // Stopping here pairs with starting in onResume, so the banner turns only while the tab is
    // resumed.
    super.onPause();

    //停止翻页
    dataBinding.convenientBanner.stopTurning();
  }

  @Override
  public void onResume() {
    // 3000 ms between pages.
    super.onResume();

    //开始翻页
    dataBinding.convenientBanner.startTurning(3000);
  }

  @Override
  public void onLoadBannerSuccess(List<HomeBanner> bannerList) {
    // A null list hides the banner until a later load brings a list. An empty, non-null list is
    // still passed to the banner.
    if (bannerList != null){
      dataBinding.convenientBanner.setVisibility(View.VISIBLE);
      loadBanner(bannerList);
    }else {
      dataBinding.convenientBanner.setVisibility(View.GONE);
    }
  }

  @Override
  public void onLoadBannerFailed(String errMsg) {
    showToast(errMsg);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.search_building:
        getActivity().startActivity(new Intent(getActivity(), SearchOfficeActivity.class));
        break;
      case R.id.gift_bag:
        if (homeData != null && homeData.getSpree() !=null) {
          // A jumpId of 0 opens the native gift screen. Any other id is placed in the id query
          // parameter of a web page opened in WebViewActivity, so jumpId 12 ends the link with
          // "?id=12".
          if (homeData.getSpree().getJumpId() == 0) {
            getActivity().startActivity(new Intent(getActivity(), EnterpriseGiftsActivity.class));
          }else {
            String url = String.format("https://app.office-portal.example/enterprise/gift?id=%s",
                homeData.getSpree().getJumpId());
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The title extra uses this non-ASCII key, and the receiving activity must read the
            // same key.
            intent.putExtra("企业礼包", homeData.getSpree().getTitle());
            intent.putExtra("URL", url);
            intent.putExtra("NEED_LOGIN", false);
            intent.putExtra("CALL", true);
            startActivity(intent);
          }

        }
        break;
      case R.id.locationBtn_rl:
        // Started from the activity, so the result goes to the activity's onActivityResult rather
        // than straight to this fragment.
        getActivity().startActivityForResult(new Intent(getActivity(), SelectCityActivity.class), MainActivity.REQUEST_CODE_SELECT_CITY);
        break;
    }
  }

  @Override
  public void onScroll(int scrollY) {
    // The menu background fades in over the first 255 pixels of scroll. A scrollY of 100 gives
    // alpha 100, and anything from 255 up stays fully opaque.
    dataBinding.homeMenu.homeMenuRl.getBackground().setAlpha(Math.min(255, scrollY));
  }

  @Override
  public void onRefresh() {
    // Pull-to-refresh reuses the full reload, and the spinner is already showing.
    requestHomeData();
  }

}
