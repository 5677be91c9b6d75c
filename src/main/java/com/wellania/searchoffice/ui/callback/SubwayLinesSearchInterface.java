/*
 * Callback contract for subway searches, delivering line results as map POI records or signalling
 * a line detail load.
 */
package com.wellania.searchoffice.ui.callback;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public interface SubwayLinesSearchInterface {

    void onSubwayLineDetailLoad();

    void onSubwayLinesLoad(List<PoiInfo> poiInfos);

}
