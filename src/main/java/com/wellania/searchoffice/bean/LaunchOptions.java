package com.wellania.searchoffice.bean;

/**
 * Start-up settings: the launcher image url with its update time, and the app update notice.
 */
public class LaunchOptions {
    /**
     * No setters here, so every field keeps the value it was filled with, or null, 0 and false.
     */
    private String url;
    private long updateTime;
    private String updateMessage;
    private boolean forceUpdate;

    public String getUrl() {
        return url;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
