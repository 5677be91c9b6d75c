package com.wellania.searchoffice.ui;

import java.util.Date;

public interface LauncherInterface {
    void onInitFinish();

    void onLaunchTimesLoad(int times);

    void onLastLaunchTime(Date lastLaunchTime);

    void hasShowGuidePage(boolean showed);
}
