/*
 * Callbacks a host implements to receive loaded area lists or load errors, and the top-level area
 * or child block picked in the dialog.
 */
package com.wellania.searchoffice.ui.fragment;

import com.wellania.searchoffice.bean.Block;

import java.util.List;

public interface SelectAreaInterface {
  void onLoadAreaSuccess(List<Block> blocks);
  void onLoadAreaFailed(String errorString);
  void onAreaSelected(Block selectedArea, int position);
  void onBlockSelected(Block selectedBlock);
}
