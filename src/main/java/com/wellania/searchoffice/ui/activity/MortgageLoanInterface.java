/*
 * Callback reporting whether a loan service submission succeeded or failed with a message.
 */
package com.wellania.searchoffice.ui.activity;

public interface MortgageLoanInterface {

  void submitLoanServiceSuccess();

  void submitLoanServiceFailed(String errMsg);

}
