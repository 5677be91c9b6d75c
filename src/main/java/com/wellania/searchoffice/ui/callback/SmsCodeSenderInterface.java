/*
 * Callback contract for SMS code requests: countdown ticks, then success or failure with a
 * message.
 */
package com.wellania.searchoffice.ui.callback;

public interface SmsCodeSenderInterface {

    void onCountDown(int count);

    void onAuthCodeApplySuccess();

    void onAuthCodeApplyFailed(String msg);
}
