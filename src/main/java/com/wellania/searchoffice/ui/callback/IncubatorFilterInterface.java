/*
 * Callback contract for loading incubator filter areas, delivering the block list or a failure
 * message.
 */
package com.wellania.searchoffice.ui.callback;

import com.wellania.searchoffice.bean.Block;

import java.util.List;

public interface IncubatorFilterInterface {
    void onLoadAreaFailed(String msg);

    void onLoadAreaSuccess(List<Block> blocks);
}
