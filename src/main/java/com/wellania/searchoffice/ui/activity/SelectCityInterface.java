/*
 * Callback handed to the city list adapter; SelectCityActivity answers it by starting location
 * again.
 */
package com.wellania.searchoffice.ui.activity;

public interface SelectCityInterface {
    void onMyLocationError();
}
