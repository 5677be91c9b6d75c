package com.wellania.searchoffice.ui.activity;

public interface ReserveVisitInterface {
    void onCommitSuccess();

    void onCommitFailed(String errMsg);
}
