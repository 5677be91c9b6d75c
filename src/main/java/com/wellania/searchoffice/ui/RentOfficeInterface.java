/*
 * Callbacks for the outcome of a rental request submission.
 */
package com.wellania.searchoffice.ui;

public interface RentOfficeInterface {
    void officeRentSuccess();
    void officeRentFailed(String errMsg);
}
