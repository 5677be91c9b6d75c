/*
 * Callback contract for login, reporting the elapsed duration with either the user or a failure
 * message.
 */
package com.wellania.searchoffice.ui.callback;

import com.wellania.searchoffice.bean.User;

public interface UserLoginInterface {

    void onUserLoginSuccess(long duration, User user);

    void onUserLoginFailed(long duration, String msg);
}
