/*
 * Runs the launch screen's start-up work. start first reads the stored app settings and reports
 * the previous launch count and last launch time to the screen. It then saves a count one higher
 * and the current time, reports the guide page record's shown flag and writes that record back.
 * After the given delay, a task posted to the handler tells the screen that initialisation is
 * finished.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;
import android.os.Handler;

import com.wellania.searchoffice.bean.vo.AppSettingsVO;
import com.wellania.searchoffice.bean.vo.GuidePageRecordVO;
import com.wellania.searchoffice.ui.LauncherInterface;
import com.wellania.searchoffice.util.db.DbUtils;

import java.util.Date;

public class LauncherAppPresenter extends BasePresenter {

    private LauncherInterface launcherInterface;
    /**
     * Handler() binds to the Looper of the thread that constructs the presenter, so the delayed
     * task runs on that thread.
     */
    private final Handler handler = new Handler();
    private DbUtils dbUtils;

    public LauncherAppPresenter(Context context) {
        super(context);
        dbUtils = new DbUtils(context);
        // The context must implement LauncherInterface, or this cast throws ClassCastException.
        launcherInterface = (LauncherInterface) context;
    }

    public void start(long timeDelay) {
        launchProcess();
        delayLoading(timeDelay);
    }

    private void delayLoading(long timeDelay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(launcherInterface != null) {
                    launcherInterface.onInitFinish();
                }

            }
        }, timeDelay);

    }

    private void launchProcess() {
        AppSettingsVO settingsVO = dbUtils.getSettingsVO();
        // The count is reported before it is incremented: a stored 3 is shown to the screen, then
        // 4 is saved.
        launcherInterface.onLaunchTimesLoad(settingsVO.getAppLaunchTimes());
        launcherInterface.onLastLaunchTime(settingsVO.getLastLaunchTime());

        settingsVO.setAppLaunchTimes(settingsVO.getAppLaunchTimes() + 1);
        settingsVO.setLastLaunchTime(new Date());
        dbUtils.setSettingsVO(settingsVO);


        GuidePageRecordVO recordVO = dbUtils.getGuidePageRecord("test_version");
        launcherInterface.hasShowGuidePage(recordVO.getHasShow());
        dbUtils.setGuidePageRecord(recordVO);
    }
}
