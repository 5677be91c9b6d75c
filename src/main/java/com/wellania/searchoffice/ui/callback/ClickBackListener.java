/*
 * Callback contract for reacting to a back click.
 */
package com.wellania.searchoffice.ui.callback;

public interface ClickBackListener {

    void onBackClick();
}
