/*
 * Callback that reports a successful filter-item request; it has no failure method.
 */
package com.wellania.searchoffice.ui.activity;

public interface MainInterface {
  void onFilterItemRequestSuccess();
}
