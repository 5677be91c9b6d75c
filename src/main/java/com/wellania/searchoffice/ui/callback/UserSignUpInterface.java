/*
 * Callback contract reporting whether user registration succeeded, or why it failed.
 */
package com.wellania.searchoffice.ui.callback;

public interface UserSignUpInterface {

    void onRegisterUserSuccess();

    void onRegisterUserFailed(String msg);
}
