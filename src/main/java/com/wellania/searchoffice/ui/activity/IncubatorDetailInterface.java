/*
 * Callbacks for an incubator detail request: the loaded detail, or an error message.
 */
package com.wellania.searchoffice.ui.activity;

import com.wellania.searchoffice.bean.IncubatorDetail;

public interface IncubatorDetailInterface {
    void loadIncubatorDetailSuccess(IncubatorDetail incubatorDetail);
    void loadIncubatorDetailFailed(String errMsg);
}
