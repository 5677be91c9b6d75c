// Stand-in for the Baidu search SDK's PoiDetailResult (no detail search is ever made).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    /**
     * Null here; the SDK gives the place's name.
     */
    public String getName() {
        return null;
    }

    public String getAddress() {
        return null;
    }
}
