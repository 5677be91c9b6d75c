/*
 * Checks the splash screen's timing. When the server answers, the splash closes after four to five
 * seconds of clock time and the main screen shows the current city's rows. Answers that arrive
 * late still lead on to the main screen. With the server stopped, the error dialog appears only
 * between nine and eleven seconds.
 */
package com.wellania.searchoffice;

import android.app.Dialog;
import android.content.Intent;

import com.wellania.searchoffice.db.DbUtils;
import com.wellania.searchoffice.ui.activity.LauncherActivity;
import com.wellania.searchoffice.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestSupport {

    private LauncherActivity launcher() {
        return launch(LauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void splashOpensTheHomeTabWithTheCitysBuildingsAndIncubators() throws Exception {
        LauncherActivity splash = splashAnswered();
        // After two seconds the splash must still be open; three more seconds, five in all, must
        // close it.
        advanceClock(2);
        assertFalse("the splash stays at least about 4 s", splash.isFinishing());
        advanceClock(3);
        assertTrue(splash.isFinishing());
        MainActivity main = launch(MainActivity.class, nextStarted(splash, MainActivity.class));
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("钱江国际时代广场"));
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("钱塘创客空间"));
        assertTrue(shown.toString(), shown.contains("杭州"));
    }

    @Test
    public void answersAfterTheLastTickStillOpenTheMainScreen() throws Exception {
        LauncherActivity splash = launcher();
        // Moving the system clock 9.5 s ahead before the answers arrive puts them near the
        // ten-second limit. One more second of looper time must still finish the splash and start
        // MainActivity.
        ShadowSystemClock.advanceBy(Duration.ofMillis(9500));
        waitFor(() -> !DbUtils.getCityService().queryAll().isEmpty() && DbUtils.getAppSettingService().query(0L).getLauncherImage() != null);
        advanceClock(1);
        assertTrue(splash.isFinishing());
        nextStarted(splash, MainActivity.class);
    }

    @Test
    public void withoutTheServerTheSplashGivesUpAfterTenSeconds() throws Exception {
        server.stop();
        LauncherActivity splash = launcher();
        // settle lets the failing requests run their course before the clock moves, so whether a
        // dialog shows depends only on the clock advanced after it.
        settle();
        advanceClock(9);
        assertNull(ShadowDialog.getLatestDialog());
        advanceClock(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("连接服务器失败，请重试"));
        assertFalse(splash.isFinishing());
    }
}
