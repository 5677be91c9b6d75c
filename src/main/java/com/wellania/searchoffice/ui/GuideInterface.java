package com.wellania.searchoffice.ui;

/**
 * Lets guide pages report a tap to the hosting activity, which decides whether to leave the guide.
 */
public interface GuideInterface {

    void onEnterConfirm();
}
