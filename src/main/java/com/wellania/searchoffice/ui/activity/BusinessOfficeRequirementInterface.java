/*
 * Callbacks through which the presenter reports the result of a find-office submission.
 */
package com.wellania.searchoffice.ui.activity;

public interface BusinessOfficeRequirementInterface {

    void findOfficeSendSuccess();
    void findOfficeSendFailed(String errMsg);
}
