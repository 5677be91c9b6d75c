/*
 * Fills a city picker with a fixed header part followed by the selectable cities. Position 0 is
 * the located-city title, position 1 shows the current located city, position 2 is the
 * selectable-cities title, and positions from 3 on map to cities.get(position - 3). The location
 * is read from SOApplication when the adapter is built. If it is null then, the caller's
 * onMyLocationError is called. refreshLocationCity can read it again later and redraw once it is
 * available.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.mapapi.location.CityFormatUtils;
import com.baidu.mapapi.location.Location;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.databinding.ItemListCityItemBinding;
import com.wellania.searchoffice.databinding.ItemListCityTitleBinding;
import com.wellania.searchoffice.ui.activity.SelectCityInterface;

import java.util.List;

public class SelectCityAdapter extends BaseAdapter {
    private Context mContext;
    private final static int VIEW_TITLE = 0;
    private final static int VIEW_ITEM = 1;
    private List<City> cities;
    /**
     * Null means no location yet, and row 1 then shows a placeholder text in place of a city name.
     */
    private Location location;

    public SelectCityAdapter(Context mContext, List<City> cities, SelectCityInterface selectCityInterface) {
        this.mContext = mContext;
        this.cities = cities;
        this.location = SOApplication.getInstance().getCurrentLocation();
        if (location == null) {
            selectCityInterface.onMyLocationError();
        }
    }

    @Override
    public int getCount() {
        // Three fixed rows come before the cities, so 5 cities give 8 rows.
        return cities.size() + 3;
    }

    @Override
    public City getItem(int position) {
        // The three fixed rows have no City object; position 4, for example, returns
        // cities.get(1).
        return position < 3 ? null : cities.get(position - 3);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions 0 and 2 are titles; position 1 and every position from 3 on use the item
        // layout.
        switch (position) {
            case 0:
            case 2:
                return VIEW_TITLE;
            default:
                return VIEW_ITEM;
        }
    }

    public void refreshLocationCity() {
        this.location = SOApplication.getInstance().getCurrentLocation();
        // The list is redrawn only once a location exists; a null result leaves the rows as they
        // are.
        if (location != null)
            notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each holder fills only the binding that matches its view type and leaves the other null.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            switch (getItemViewType(position)) {
                case VIEW_TITLE:
                    holder.titleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_list_city_title, parent, false);
                    convertView = holder.titleBinding.getRoot();
                    convertView.setTag(holder);
                    break;
                case VIEW_ITEM:
                    holder.itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_list_city_item, parent, false);
                    convertView = holder.itemBinding.getRoot();
                    convertView.setTag(holder);
                    break;
            }
        } else {
            // ListView reuses a view only for rows of the same type, so the binding needed below
            // has already been set.
            holder = (ViewHolder) convertView.getTag();
        }
        switch (getItemViewType(position)) {
            case VIEW_TITLE:
                if (position == 0) {
                    holder.titleBinding.setTitle(mContext.getString(R.string.location_city));
                } else if (position == 2) {
                    holder.titleBinding.setTitle(mContext.getString(R.string.selectable_city));
                }
                break;
            case VIEW_ITEM:
                // Row 1 is an item row that shows the located city rather than an entry from
                // cities.
                if (position == 1) {
                    if (location == null) {
                        holder.itemBinding.setCityName("正在定位");
                    } else {
                        // The raw city name from the location is passed through CityFormatUtils
                        // before it is shown.
                        String cityName = CityFormatUtils.formatName(location.getCity());
                        holder.itemBinding.setCityName(cityName);
                    }
                } else {
                    // Subtracts the three fixed rows to get the city's index in cities.
                    City city = cities.get(position - 3);
                    holder.itemBinding.setCityName(city.getName());
                }
                break;
        }
        return convertView;
    }

    public static class ViewHolder {
        ItemListCityItemBinding itemBinding;
        ItemListCityTitleBinding titleBinding;
    }
}
