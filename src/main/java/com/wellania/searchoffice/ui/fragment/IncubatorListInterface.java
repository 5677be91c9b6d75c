/*
 * Callbacks through which a list request reports either the loaded incubators or an error message.
 */
package com.wellania.searchoffice.ui.fragment;

import com.wellania.searchoffice.bean.Incubator;

import java.util.List;

/**
 * 孵化器列表请求结果回调
 */
public interface IncubatorListInterface {
    void onIncubatorListRequestSuccess(List<Incubator> incubatorList);

    void onIncubatorListRequestFailed(String errMsg);
}
