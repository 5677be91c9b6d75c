// Stand-in for the Baidu search SDK's BusLineSearch: lines from the stand-in's data, delivered on the main looper.
package com.baidu.mapapi.search.busline;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchData;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;

public class BusLineSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetBusLineSearchResultListener listener;

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchBusLine(BusLineSearchOption o) {
        final BusLineResult r = new BusLineResult();
        r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        for (SearchData.Line l : SearchData.lines()) {
            if (!l.uid.equals(o.uid) || !SearchData.sameCity(l.city, o.city)) continue;
            r.error = SearchResult.ERRORNO.NO_ERROR;
            r.stations = new ArrayList<>();
            for (int i = 0; i < l.titles.size(); i++) r.stations.add(new BusLineResult.BusStation(l.titles.get(i), l.stations.get(i)));
            r.steps = Collections.singletonList(new BusLineResult.BusStep(l.stations));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetBusLineResult(r);
            }
        });
        return true;
    }
}
