/*
 * Callback contract delivering a loaded notification or a failure message.
 */
package com.wellania.searchoffice.ui.callback;

import com.wellania.searchoffice.bean.Notification;

public interface NotificationInterface {
    void onNotificationSuccess(Notification notification);

    void onNotificationFailed(String msg);
}
