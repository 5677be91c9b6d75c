/*
 * Exposes an update check that takes a context and a manual-check flag.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

public class AppUpdatePresenter {

    public void checkUpdateViaFIRIM(Context context, boolean isManualCheck) {
    }
}
