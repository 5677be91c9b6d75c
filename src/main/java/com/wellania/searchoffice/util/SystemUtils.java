/*
 * A lazily created shared helper for two device facts: the screen size in pixels, taken from the
 * resources' display metrics, and the app's version name, taken from the package manager.
 */
package com.wellania.searchoffice.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.wellania.searchoffice.bean.AppVersion;

public class SystemUtils {

    private static SystemUtils instance;

    public static synchronized SystemUtils getInstance() {
        if (instance == null) {
            instance = new SystemUtils();
        }
        return instance;
    }

    /**
     * {height, width} in pixels.
     */
    public int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.heightPixels, metrics.widthPixels};
    }

    public AppVersion getAppVersion(Context context) {
        try {
            return new AppVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the method returns an AppVersion with an empty name rather than
            // null.
            return new AppVersion("");
        }
    }
}
