/*
 * Callback contract delivering building and room counts or a failure message.
 */
package com.wellania.searchoffice.ui.fragment;

import com.wellania.searchoffice.bean.BuildingAndRoomCount;

public interface GetRecBuildingCountInterface {
    void onLoadBuildingAndRoomCountSuccess(BuildingAndRoomCount count);

    void onLoadBuildingAndRoomCountFailed(String msg);
}
