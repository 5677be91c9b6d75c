/*
 * Callback contract delivering channel data or a failure message.
 */
package com.wellania.searchoffice.ui.fragment;

import com.wellania.searchoffice.bean.Channel;

public interface GetChannelDataInterface {

    void onChannelDataSuccess(Channel channel);

    void onChannelDataFailed(String msg);

}
