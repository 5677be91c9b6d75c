package com.wellania.searchoffice.ui.fragment;

import com.wellania.searchoffice.bean.response.FilterItem;
import com.wellania.searchoffice.ui.callback.OfficeFilterInterface;

/**
 * 数据筛选定制化接口
 */
public interface OfficeInterface {

    /**
     * 筛选字段请求成功
     *
     * @param response 数据
     */
    void onFilterItemRequestSuccess(FilterItem response, OfficeFilterInterface type);

    /**
     * 筛选字段请求失败
     *
     * @param error 失败描述
     */
    void onFilterItemRequestFailed(String error, OfficeFilterInterface type);

    /**
     * 点击切换菜单时回调
     */
    void onSwitchMenuClick();
}
