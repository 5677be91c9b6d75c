/*
 * Callbacks for starting a map-area office request and receiving its result or error.
 */
package com.wellania.searchoffice.fragment;

import com.wellania.searchoffice.bean.BuildingOnMap;

public interface OfficeMapInterface {
    void onStartRequestMapData();

    void onOfficeListRequestSuccess(BuildingOnMap buildingOnMap);

    void onOfficeListRequestFailed(String errorMsg);
}
