/*
 * Results of loading a building's detail and of collecting or uncollecting a room, each as
 * success, or failure with a message.
 */
package com.wellania.searchoffice.ui.activity;

import com.wellania.searchoffice.bean.BuildingDetail;

public interface OfficeDetailInterface {
    void onLoadDetailSuccess(BuildingDetail buildingDetail);

    void onLoadDetailFailed(String errMsg);

    void collectRoomSuccess();

    void collectRoomFailed(String errMsg);

    void unCollectRoomSuccess();

    void unCollectRoomFailed(String errMsg);
}
