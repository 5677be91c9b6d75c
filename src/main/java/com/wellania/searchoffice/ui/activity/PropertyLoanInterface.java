package com.wellania.searchoffice.ui.activity;

public interface PropertyLoanInterface {
    void submitPropertyLoanSuccess();

    void submitPropertyLoanFailed(String errMsg);
}
