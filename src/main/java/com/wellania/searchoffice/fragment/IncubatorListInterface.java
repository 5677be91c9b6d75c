/*
 * Declares the callbacks through which the incubator list request reports either its list of
 * results or an error message.
 */
package com.wellania.searchoffice.fragment;

import com.wellania.searchoffice.bean.Incubator;

import java.util.List;

public interface IncubatorListInterface extends com.wellania.searchoffice.ui.fragment.IncubatorListInterface {

    void onIncubatorListRequestSuccess(List<Incubator> incubatorList);

    void onIncubatorListRequestFailed(String errMsg);
}
