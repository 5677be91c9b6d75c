package com.wellania.searchoffice.ui.fragment;

import com.wellania.searchoffice.bean.Building;

import java.util.List;

/**
 * Callbacks for list requests, called with the results for the current page.
 */
public interface OfficeListInterface {
	/**
	 * 获取到新增房源数量
	 * @param count 新增房源数量
	 */
	void onNewRoomsCountGetSuccess(int count);

	/**
	 * 写字楼列表请求成功
	 * @param buildings 返回的写字楼列表
	 */
	void onOfficeListRequestSuccess(List<Building> buildings);

	/**
	 * 写字楼列表请求失败
	 * @param errorMessage 错误信息
	 */
	void onOfficeListRequestFailed(String errorMessage);
}
