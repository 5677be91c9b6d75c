/*
 * Declares the callbacks that OfficeFragment implements: a child's page-flip request and the
 * outcome of the filter-item request.
 */
package com.wellania.searchoffice.fragment;

import com.wellania.searchoffice.bean.response.FilterItem;

/**
 * 多种情况按键监听器
 */
public interface OfficeInterface {

    void onFlipPage(int WhichPage);

    void onFilterItemRequestSuccess(FilterItem filterItem);

    void onFilterItemRequestFailed(String errorMsg);
}
