/*
 * Callbacks for the area dialog: the load pair serves presenter results and the selected pair
 * serves the host activity.
 */
package com.wellania.searchoffice.fragment;

import com.wellania.searchoffice.bean.Block;

import java.util.List;

public interface SelectAreaInterface {
    void onLoadAreaSuccess(List<Block> blocks);

    void onLoadAreaFailed(String errMsg);

    void onAreaSelected(String areaName, String type, List<Block> blocks, int areaId);

    void onCircleSelected(String circleName, String type, int id);
}
