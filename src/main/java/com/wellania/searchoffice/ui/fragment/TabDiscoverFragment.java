/*
 * A tab of extra services available in the current city. filter collects the city's service names
 * and adds a fixed item for each of three known services that is present. onItemClick identifies
 * the tapped item by its title string resource and opens the matching activity. The list is
 * rebuilt on onResume, and onTabSelected installs this tab's toolbar as the action bar.
 */
package com.wellania.searchoffice.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.adapter.DiscoverAdapter;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.DiscoverItem;
import com.wellania.searchoffice.databinding.FragmentTabDiscoverBinding;
import com.wellania.searchoffice.ui.activity.BusinessFinancialLoanActivity;
import com.wellania.searchoffice.ui.activity.EnterpriseGiftsActivity;
import com.wellania.searchoffice.ui.activity.IncubatorActivity;

import java.util.ArrayList;
import java.util.List;

import me.melvivan.common.base.BaseFragment;

public class TabDiscoverFragment extends BaseFragment
    implements DiscoverAdapter.OnItemClickListener {
  private FragmentTabDiscoverBinding dataBinding;
  private DiscoverAdapter adapter;

  public TabDiscoverFragment() {
    // Required empty public constructor
  }

  @Override public void onResume() {
    super.onResume();
    // The adapter is set in onCreateView and is null before it.
    if (adapter != null) {
      adapter.update(getData());
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    dataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_tab_discover, container, false);
    adapter = new DiscoverAdapter(getActivity(), getData(), this);
    dataBinding.recyclerView.setAdapter(adapter);
    return dataBinding.getRoot();
  }


  /**
   * This must run after onCreateView, because it uses the binding. The host must also be an
   * AppCompatActivity, or the cast throws.
   */
  public void setUpToolbar() {
    dataBinding.toolbar.setTitle(R.string.tab_title_discover);
    ((AppCompatActivity) getActivity()).setSupportActionBar(dataBinding.toolbar);
  }

  public void onTabSelected() {
    setUpToolbar();
  }

  private List<DiscoverItem> getData() {
    City city = SOApplication.getInstance().getCurrentCity();
    return filter(city.getServices());
  }

  /**
   * Items are matched by title resource, not by service name, so each title id used in filter must
   * belong to one item only. Example: "enterpriseGift" gets the title logistics_service, which
   * opens EnterpriseGiftsActivity.
   */
  @Override public void onItemClick(DiscoverItem discoverItem) {
    switch (discoverItem.getTitleResId()) {
      case R.string.financial:
        startActivity(new Intent(getActivity(), BusinessFinancialLoanActivity.class));
        break;
      case R.string.incubator:
        startActivity(new Intent(getActivity(), IncubatorActivity.class));
        break;
      case R.string.logistics_service:
        startActivity(new Intent(getActivity(), EnterpriseGiftsActivity.class));
        break;
      default:
    }
  }

  /**
   * The output order is fixed at incubator, enterpriseGift, mortgage, whatever the order of the
   * city's list, and a duplicated name still gives one item. Example: services [mortgage,
   * incubator] give the incubator item and then the financial item.
   */
  private List<DiscoverItem> filter(List<City.ServicesEntity> servicesEntities) {
    List<DiscoverItem> discoverItems = new ArrayList<>();
    List<String> nameList = new ArrayList<>();
    // The names are gathered first so that each check below is a single contains.
    for (City.ServicesEntity servicesEntity : servicesEntities) {
      nameList.add(servicesEntity.getName());
    }

    if (nameList.contains("incubator")) {
      DiscoverItem discoverItem = new DiscoverItem();
      discoverItem.setIconResId(R.mipmap.icon_discover_incubator);
      discoverItem.setTitleResId(R.string.incubator);
      discoverItem.setDescriptionId(R.string.incubator_des);
      discoverItems.add(discoverItem);
    }

    if (nameList.contains("enterpriseGift")) {
      DiscoverItem discoverItem = new DiscoverItem();
      discoverItem.setIconResId(R.mipmap.icon_discover_service);
      discoverItem.setTitleResId(R.string.logistics_service);
      discoverItem.setDescriptionId(R.string.logistics_des);
      discoverItems.add(discoverItem);
    }

    if (nameList.contains("mortgage")) {
      DiscoverItem discoverItem = new DiscoverItem();
      discoverItem.setIconResId(R.mipmap.icon_discover_financial);
      discoverItem.setTitleResId(R.string.financial);
      discoverItem.setDescriptionId(R.string.financial_des);
      discoverItems.add(discoverItem);
    }
    return discoverItems;
  }
}
