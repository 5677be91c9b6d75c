/*
 * Carries one version name, fixed when the object is built.
 */
package com.wellania.searchoffice.bean;

public class AppVersion {
    private String versionName;

    public AppVersion(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }
}
