/*
 * Callbacks a map screen implements to receive map buildings and subway lines, or to learn that
 * either request failed.
 */
package com.wellania.searchoffice.ui.fragment;

import com.wellania.searchoffice.bean.BuildingOnMap;
import com.wellania.searchoffice.bean.Subway;

import java.util.List;

public interface OfficeMapInterface {
	void onOfficeListRequestSuccess(BuildingOnMap data);

	void onOfficeListRequestFailed(String errorMessage);

	void onSubwaysRequestSuccess(List<Subway> subways);

	void onSubwaysRequestFail();
}
