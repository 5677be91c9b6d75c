/*
 * Callback reporting whether an owner loan submission succeeded, or failed with an error message.
 */
package com.wellania.searchoffice.ui.activity;

public interface OwnerLoanInterface {

    void submitOwnerLoanSuccess();

    void submitOwnerLoanFailed(String error);
}
