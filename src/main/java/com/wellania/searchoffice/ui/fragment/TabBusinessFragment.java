/*
 * A tab that lists the business services offered in the current city, built from the service names
 * of the city kept by SOApplication. filter turns each known service name into a display item with
 * an icon, a title and a description, and keeps the service entity on the item. onItemClick later
 * switches on that entity's name to open the matching activity. The list is rebuilt on every
 * onResume, so a change of city shows when the tab comes back.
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
import com.wellania.searchoffice.adapter.BusinessListAdapter;
import com.wellania.searchoffice.bean.BusinessItem;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.databinding.FragmentTabBusinessBinding;
import com.wellania.searchoffice.ui.activity.BusinessOfficeRequirementActivity;
import com.wellania.searchoffice.ui.activity.BusinessOfficeSupplyActivity;

import java.util.ArrayList;
import java.util.List;

import me.melvivan.common.base.BaseFragment;
import me.melvivan.common.interf.recyclerview.OnItemClickListener;

public class TabBusinessFragment extends BaseFragment implements OnItemClickListener<BusinessItem> {
  private FragmentTabBusinessBinding dataBinding;
  private BusinessListAdapter businessListAdapter;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This tab adds no options menu.
    setHasOptionsMenu(false);
  }

  public TabBusinessFragment() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    dataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_tab_business, container, false);
    // The fragment itself is passed to the adapter as the click listener.
    businessListAdapter = new BusinessListAdapter(getActivity(), getData(), this);
    dataBinding.recyclerView.setAdapter(businessListAdapter);
    return dataBinding.getRoot();
  }

  @Override public void onResume() {
    super.onResume();
    // The adapter is null until the first onCreateView, so a resume before that skips the update.
    if (businessListAdapter != null) {
      businessListAdapter.update(getData());
    }
  }

  private List<BusinessItem> getData() {
    // The current city and its services list must both be non-null, or getData throws.
    City city = SOApplication.getInstance().getCurrentCity();
    return filter(city.getServices());
  }


  private void setUpToolbar() {
    dataBinding.toolbar.setTitle(R.string.tab_title_service);
    ((AppCompatActivity) getActivity()).setSupportActionBar(dataBinding.toolbar);
  }

  /**
   * Only "roomSupply" and "roomDemand" produce items, and every other name is dropped, so a city
   * with neither gets an empty list. Items keep the order of the city's services list.
   */
  private List<BusinessItem> filter(List<City.ServicesEntity> servicesEntities) {
    List<BusinessItem> businessItems = new ArrayList<>();
    for (City.ServicesEntity servicesEntity : servicesEntities) {
      BusinessItem businessItem = new BusinessItem();
      switch (servicesEntity.getName()) {
        case "roomSupply":
          businessItem.setIconResId(R.mipmap.icon_rent_office);
          businessItem.setTitleResId(R.string.rent_office);
          businessItem.setContentResId(R.string.rent_office_des);
          // The entity is kept so that onItemClick can switch on the same name.
          businessItem.setObject(servicesEntity);
          businessItems.add(businessItem);
          break;
        case "roomDemand":
          businessItem.setIconResId(R.mipmap.icon_find_office);
          businessItem.setTitleResId(R.string.find_office);
          businessItem.setContentResId(R.string.find_office_des);
          businessItem.setObject(servicesEntity);
          businessItems.add(businessItem);
          break;
        default:
      }
    }
    return businessItems;
  }

  @Override
  public void onItemClick(BusinessItem businessItem, int position) {
    // These names must match those in filter. A name with no match does nothing.
    switch (businessItem.getObject().getName()){
      case "roomSupply":
        startActivity(new Intent(getActivity(), BusinessOfficeSupplyActivity.class));
        break;
      case "roomDemand":
        startActivity(new Intent(getActivity(), BusinessOfficeRequirementActivity.class));
        break;
      default:

    }
  }
}
