/*
 * Callback contract reporting whether a password change succeeded, or why it failed.
 */
package com.wellania.searchoffice.ui.callback;

public interface ModifyPasswordInterface {

    void modifyPasswordSuccess();

    void modifyPasswordFailed(String msg);
}
