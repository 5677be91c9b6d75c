/*
 * Callback contract reporting the outcome of a password reset, with a message on failure.
 */
package com.wellania.searchoffice.ui.callback;

public interface ResetPasswordInterface {

    void onResetPasswordSuccess();

    void onResetPasswordFailed(String msg);
}
