/*
 * Callback contract through which a tenant loan submission reports success, or failure with a
 * message.
 */
package com.wellania.searchoffice.ui.activity;

public interface TenantLoanInterface {
    void submitTenantLoanSuccess();

    void submitTenantLoanFailed(String msg);
}
