package com.wellania.searchoffice.presenter;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.overlayutil.BusLineOverlay;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs Baidu POI and bus-line searches and draws the resulting line on the given map with a single
 * reused overlay.
 */
public class MapSubwayLinePresenter implements OnGetPoiSearchResultListener, OnGetBusLineSearchResultListener{

	private PoiSearch mSearch = null;
	private BusLineSearch mBusLineSearch = null;
	private List<String> subwayPois;
	private BusLineOverlay overlay;
	public MapSubwayLinePresenter(BaiduMap baiduMap) {
		mSearch = PoiSearch.newInstance();
		mSearch.setOnGetPoiSearchResultListener(this);
		mBusLineSearch = BusLineSearch.newInstance();
		mBusLineSearch.setOnGetBusLineSearchResultListener(this);
		subwayPois = new ArrayList<String>();
		overlay = new BusLineOverlay(baiduMap);
	}
	
	/**
	 * 检索所有地铁线路
	 * @param city
	 */
	public void searchAllSubway(String city){
		// The line search runs from onGetPoiResult, once per subway line uid the POI search finds.
		mSearch.searchInCity((new PoiCitySearchOption())
				.city(city).keyword("地铁"));
	}
	
	/**
	 * 检索地铁线路
	 * @param city
	 */
	public void searchSubwayLine(String city, String uid){
		mBusLineSearch.searchBusLine(new BusLineSearchOption().city(city).uid(uid));
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			return;
		}
		// Cleared only after a successful result, so a failed search keeps the uids from the
		// previous search.
		subwayPois.clear();
		for (PoiInfo poi : result.getAllPoi()) {
			if (poi.type == PoiInfo.POITYPE.SUBWAY_LINE) {
				subwayPois.add(poi.uid);
				searchSubwayLine(poi.city, poi.uid);
			}
		}
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
	}

	@Override
	public void onGetBusLineResult(BusLineResult result) {
		// The old line is removed before new data is set, so only one line is drawn at a time. A
		// null or failed result leaves the drawn line in place.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			return;
		}
		overlay.removeFromMap();
		overlay.setData(result);
		overlay.addToMap();
		overlay.zoomToSpan();
	}

}
