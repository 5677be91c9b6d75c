package com.wellania.searchoffice.ui;

import com.wellania.searchoffice.bean.BuildingDetail;

import java.util.ArrayList;

/**
 * Callbacks between the building detail screen, its adapter and the presenter.
 */
public interface OfficeDetailInterface {

    void onLoadDetailSuccess(BuildingDetail buildingDetail);

    void onLoadDetailFailed(String errMsg);

    void reserveVisit(int roomId);

    void collectRoom(int roomId, int position);

    void unCollectRoom(int roomId, int position);

    void collectRoomSuccess();

    void collectRoomFailed(String errMsg);

    void unCollectRoomSuccess();

    void unCollectRoomFailed(String errMsg);

    void roomsImg(ArrayList<String> img);

    /**
     * Appends the next page of rooms to the list shown by the adapter.
     */
    void loadMoreBuilding();
}
