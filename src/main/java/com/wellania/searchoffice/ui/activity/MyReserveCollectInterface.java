/*
 * Callbacks that the reservation and collection screen passes to its presenter and adapter:
 * results for each list page, removal of a collected room by list position, and a building tap.
 */
package com.wellania.searchoffice.ui.activity;

import com.wellania.searchoffice.bean.ReserveCollect;

public interface MyReserveCollectInterface {

  void onLoadMyReserveSuccess(ReserveCollect reserve);

  void onLoadMyReserveFailed(String errMsg);

  void onLoadMyCollectSuccess(ReserveCollect collect);

  void onLoadMyCollectFailed(String errMsg);

  /**
   * 取消收藏
   *
   * @param roomId id为房间ID
   */
  void deleteCollect(int roomId, int groupPosition, int childPosition);

  void deleteCollectSuccess(int groupPosition, int childPosition);

  void deleteCollectFailed(String errMsg);

  void onChildClick(int buildingId);

}
