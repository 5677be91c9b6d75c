/*
 * Callback contract delivering the incubator building count or a failure message.
 */
package com.wellania.searchoffice.ui.fragment;

import com.wellania.searchoffice.bean.IncubatorBuildingCount;

public interface GetIncBuildingCountInterface {
    void onLoadIncubatorBuildingCountSuccess(IncubatorBuildingCount count);

    void onLoadIncubatorBuildingCountFailed(String msg);
}
