// Stand-in for the AMap search SDK's PoiSearch: answers from the Baidu search stand-in's data, on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        final String query, ctgr, city;
        int pageSize = 20, pageNum;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setLimitDiscount(boolean limit) {
        }

        public void setLimitGroupbuy(boolean limit) {
        }
    }

    public static class SearchBound {
        final LatLng center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = new LatLng(center.getLatitude(), center.getLongitude());
            radius = radiusInMeters;
            distanceSort = isDistanceSort;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Filters the bundled data on the calling thread and posts the page to the listener, with no
     * network request as the SDK makes.
     */
    public void searchPOIAsyn() {
        List<SearchData.Poi> found = new ArrayList<>();
        for (SearchData.Poi p : SearchData.pois()) {
            if (p.info.location == null || !p.matches(query.query) || !p.matches(query.ctgr)) continue;
            if (query.city != null && !query.city.isEmpty() && !SearchData.sameCity(query.city, p.info.city)) continue;
            if (bound == null || SearchData.distance(bound.center, p.info.location) <= bound.radius) found.add(p);
        }
        if (bound != null && bound.distanceSort)
            Collections.sort(found, new Comparator<SearchData.Poi>() {
                @Override
                public int compare(SearchData.Poi a, SearchData.Poi b) {
                    return Double.compare(SearchData.distance(bound.center, a.info.location), SearchData.distance(bound.center, b.info.location));
                }
            });
        final ArrayList<PoiItem> items = new ArrayList<>();
        for (int i = query.pageNum * query.pageSize; i < found.size() && items.size() < query.pageSize; i++) {
            SearchData.Poi p = found.get(i);
            items.add(new PoiItem(p.info.uid, new LatLonPoint(p.info.location.latitude, p.info.location.longitude), p.info.name, p.info.address));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(new PoiResult(query, items), 0);
            }
        });
    }
}
