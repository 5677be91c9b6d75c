/*
 * Callbacks for a loaded province list or a load error, and for the selected province, one of its
 * cities, or one of a city's areas.
 */
package com.wellania.searchoffice.ui.fragment;

import com.wellania.searchoffice.bean.response.Province;

import java.util.List;

public interface SelectProvinceInterface {
  void onLoadProvinceSuccess(List<Province> provinceList);
  void onLoadProvinceFailed(String errorString);
  void onProvinceSelected(Province selectedProvince);
  void onCitySelected(Province.CitysEntity selectedCity);
  void onAreaSelected(Province.CitysEntity.AreasEntity selectedArea);
}
