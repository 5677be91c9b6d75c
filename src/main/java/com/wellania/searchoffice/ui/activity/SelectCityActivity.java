/*
 * Lists the cities stored in the local database and lets the user pick one. The pick becomes the
 * application's current city and is returned to the caller before the screen closes. The activity
 * is given to the adapter as its SelectCityInterface and to location requests as their listener:
 * onMyLocationError starts locating again, and each new fix makes the adapter refresh its location
 * row. A tap on row 1 is resolved from the current location by matching the formatted city name
 * against the stored list.
 */
package com.wellania.searchoffice.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.location.CityFormatUtils;
import com.baidu.mapapi.location.Location;
import com.baidu.mapapi.location.LocationInterface;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.adapter.SelectCityAdapter;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.databinding.ActivitySelectCityBinding;
import com.wellania.searchoffice.db.DbUtils;
import com.wellania.searchoffice.util.DefaultValue;

import java.util.List;

/**
 * 选择城市：定位城市或可选城市；选中后设为当前城市，以 RESULT_OK 返回 "SelectedCity"
 */
public class SelectCityActivity extends BaseActivity implements SelectCityInterface, LocationInterface,
        AdapterView.OnItemClickListener {

    private SelectCityAdapter adapter;
    private List<City> cities;

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        ActivitySelectCityBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);
        setTitle("选择城市");
        // The same list backs the adapter and the name match in onItemClick.
        cities = DefaultValue.parseCityVO2City(DbUtils.getCityService().queryAll());
        adapter = new SelectCityAdapter(this, cities, this);
        dataBinding.listView.setAdapter(adapter);
        dataBinding.listView.setOnItemClickListener(this);
    }

    @Override
    public void onMyLocationError() {
        SOApplication.getInstance().startLocate(this, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The adapter is created in doMainWork, so a fix that arrives before then is skipped.
        if (adapter != null) {
            adapter.refreshLocationCity();
        }
    }

    @Override
    public void onLocationFailed(String errMsg) {
        // The application, the first listener, already shows the failure.
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        City city = adapter.getItem(position);
        // Row 1 is the located city, so its entry is looked up in the stored list by name.
        if (position == 1) {
            Location location = SOApplication.getInstance().getCurrentLocation();
            if (location == null) {
                // With no location fix yet, the tap does nothing.
                return;
            }
            String locateCity = CityFormatUtils.formatName(location.getCity());
            // The loop has no break, so if two entries share a name the last one wins.
            for (City c : cities) {
                if (locateCity.equals(c.getName())) {
                    city = c;
                }
            }
            if (city == null) {
                showToast("当前定位城市暂未开通");
                return;
            }
        }
        if (city != null) {
            SOApplication.getInstance().setCity(city);
            setResult(RESULT_OK, new Intent().putExtra("SelectedCity", city));
            finish();
        }
    }
}
