/*
 * Callbacks through which a find-office submission reports success, or failure with a message.
 */
package com.wellania.searchoffice.ui;

public interface FindOfficeInterface {

  void findOfficeSendSuccess();

  void findOfficeSendFailed(String errMsg);
}
