/*
 * Callback contract for the incubator map screen: the map request's incubator list or failure
 * message, plus a switch-menu click.
 */
package com.wellania.searchoffice.ui.callback;

import com.wellania.searchoffice.bean.IncubatorOnMap;

import java.util.List;

public interface IncubatorMapInterface {
    void onIncubatorOnMapRequestSuccess(List<IncubatorOnMap> incubators);

    void onIncubatorOnMapRequestFailed(String msg);

    void onSwitchMenuClick();

}
