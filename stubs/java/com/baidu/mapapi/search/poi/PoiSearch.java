// Stand-in for the Baidu search SDK's PoiSearch: answers from the stand-in's data, delivered on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchData;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(final PoiNearbySearchOption o) {
        List<PoiInfo> found = new ArrayList<>();
        for (SearchData.Poi p : SearchData.pois())
            if (p.info.location != null && p.matches(o.keyword) && SearchData.distance(o.location, p.info.location) <= o.radius) found.add(p.info);
        if (o.sortType == PoiSortType.distance_from_near_to_far)
            Collections.sort(found, new Comparator<PoiInfo>() {
                @Override
                public int compare(PoiInfo a, PoiInfo b) {
                    return Double.compare(SearchData.distance(o.location, a.location), SearchData.distance(o.location, b.location));
                }
            });
        int from = Math.min(found.size(), o.pageNum * o.pageCapacity);
        deliver(found.isEmpty() ? null : new ArrayList<>(found.subList(from, Math.min(found.size(), from + o.pageCapacity))), null);
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption o) {
        List<PoiInfo> found = new ArrayList<>();
        Map<String, CityInfo> elsewhere = new LinkedHashMap<>();
        for (SearchData.Poi p : SearchData.pois()) {
            if (!p.matches(o.keyword)) continue;
            if (SearchData.sameCity(p.info.city, o.city)) {
                found.add(p.info);
            } else {
                CityInfo c = elsewhere.get(p.info.city);
                if (c == null) {
                    elsewhere.put(p.info.city, c = new CityInfo());
                    c.city = p.info.city;
                }
                c.num++;
            }
        }
        deliver(found.isEmpty() ? null : found, found.isEmpty() && !elsewhere.isEmpty() ? new ArrayList<>(elsewhere.values()) : null);
        return true;
    }

    private void deliver(List<PoiInfo> pois, List<CityInfo> cities) {
        final PoiResult r = new PoiResult();
        r.pois = pois;
        r.suggestCities = cities;
        r.error = pois != null ? SearchResult.ERRORNO.NO_ERROR : cities != null ? SearchResult.ERRORNO.AMBIGUOUS_KEYWORD : SearchResult.ERRORNO.RESULT_NOT_FOUND;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetPoiResult(r);
            }
        });
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
        listener = null;
    }
}
