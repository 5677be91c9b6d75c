/*
 * Callbacks that MyReserveCollectActivity takes from its presenter for loading and uncollecting,
 * plus the delete and child-click requests coming from the list adapter.
 */
package com.wellania.searchoffice.ui;

import com.wellania.searchoffice.bean.ReserveCollect;

public interface MyReserveCollectInterface extends com.wellania.searchoffice.ui.activity.MyReserveCollectInterface {

	void onLoadMyReserveSuccess(ReserveCollect reserve);

	void onLoadMyReserveFailed(String errMsg);

	void onLoadMyCollectSuccess(ReserveCollect collect);

	void onLoadMyCollectFailed(String errMsg);

	void deleteCollect(int roomId,int groupPosition,int childPosition);

	void deleteCollectSuccess(int groupPosition,int childPosition);

	void deleteCollectFailed(String errMsg);

	void onChildClick(int buildingId);
}
