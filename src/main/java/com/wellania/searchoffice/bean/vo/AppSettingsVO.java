/*
 * Mutable holder for one row of app settings: an id plus six optional values covering launch
 * counts and times, a launcher image with its update time, a toast date string and a selected city
 * id. It has no logic of its own. DaoSession registers it with AppSettingsVODao, and every field
 * is boxed, so null means "not set".
 */
package com.wellania.searchoffice.bean.vo;

public class AppSettingsVO {

    private Long id;
    private Integer AppLaunchTimes;
    private java.util.Date LastLaunchTime;
    private String LauncherImage;
    /**
     * Held as a Long, unlike LastLaunchTime, which is a Date, so callers have to convert between
     * the two forms themselves.
     */
    private Long LauncherImageUpdateTime;
    /**
     * A String rather than a date type, so any comparison made on it follows whatever text format
     * callers store.
     */
    private String NewRoomCountToastDate;
    private Long SelectedCityId;

    public AppSettingsVO() {
    }

    public AppSettingsVO(Long id) {
        this.id = id;
    }

    /**
     * The only constructor that fills all seven fields. The no-arg and id-only constructors leave
     * the rest null until the setters are called.
     */
    public AppSettingsVO(Long id, Integer AppLaunchTimes, java.util.Date LastLaunchTime, String LauncherImage, Long LauncherImageUpdateTime, String NewRoomCountToastDate, Long SelectedCityId) {
        this.id = id;
        this.AppLaunchTimes = AppLaunchTimes;
        this.LastLaunchTime = LastLaunchTime;
        this.LauncherImage = LauncherImage;
        this.LauncherImageUpdateTime = LauncherImageUpdateTime;
        this.NewRoomCountToastDate = NewRoomCountToastDate;
        this.SelectedCityId = SelectedCityId;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAppLaunchTimes() {
        return AppLaunchTimes;
    }

    public void setAppLaunchTimes(Integer AppLaunchTimes) {
        this.AppLaunchTimes = AppLaunchTimes;
    }

    public java.util.Date getLastLaunchTime() {
        return LastLaunchTime;
    }

    public void setLastLaunchTime(java.util.Date LastLaunchTime) {
        this.LastLaunchTime = LastLaunchTime;
    }

    public String getLauncherImage() {
        return LauncherImage;
    }

    public void setLauncherImage(String LauncherImage) {
        this.LauncherImage = LauncherImage;
    }

    public Long getLauncherImageUpdateTime() {
        return LauncherImageUpdateTime;
    }

    public void setLauncherImageUpdateTime(Long LauncherImageUpdateTime) {
        this.LauncherImageUpdateTime = LauncherImageUpdateTime;
    }

    public String getNewRoomCountToastDate() {
        return NewRoomCountToastDate;
    }

    public void setNewRoomCountToastDate(String NewRoomCountToastDate) {
        this.NewRoomCountToastDate = NewRoomCountToastDate;
    }

    public Long getSelectedCityId() {
        return SelectedCityId;
    }

    public void setSelectedCityId(Long SelectedCityId) {
        this.SelectedCityId = SelectedCityId;
    }

}
