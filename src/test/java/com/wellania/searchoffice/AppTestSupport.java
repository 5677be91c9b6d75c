package com.wellania.searchoffice;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellania.searchoffice.db.DbTestSupport;
import com.wellania.searchoffice.db.DbUtils;
import com.wellania.searchoffice.stub.server.StubBackendServer;
import com.wellania.searchoffice.ui.activity.AuthenticationActivity;
import com.wellania.searchoffice.ui.activity.LauncherActivity;
import com.wellania.searchoffice.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import me.melvivan.common.view.InputView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's job tests: a backend stand-in per test, and ways to drive the main looper and the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected StubBackendServer server;

    @Before
    public void startServer() throws Exception {
        // Cached DbUtils services are cleared first, so they bind to this test's database.
        DbTestSupport.resetServices();
        server = new StubBackendServer(0);
        server.start();
        // Points searchoffice.api at this test's server. stopServer clears the property again.
        System.setProperty("searchoffice.api", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("searchoffice.api");
    }

    protected static SOApplication app() {
        return (SOApplication) RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds; Volley answers on its own threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // 400 rounds of 25 ms sleep give at least 10 s of real time before the test fails.
        for (int i = 0; i < 400; i++) {
            // Runs the main-looper tasks that are due, including responses posted from other
            // threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // Idling does not pass wall time, so the sleep gives network threads real time to
            // answer.
            Thread.sleep(25);
        }
        fail("condition not met in time");
    }

    /** Like waitFor, but lets the clock run too (timers, delayed requests). */
    protected static void waitWithClock(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            // Each round also moves the looper clock 100 ms, so 400 rounds cover 40 s of simulated
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("condition not met in time");
    }

    /** Lets pending requests answer: idles the main looper for about half a second of real time. */
    protected static void settle() throws InterruptedException {
        // 20 rounds of 25 ms make about 0.5 s. There is no condition, and it never fails.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    protected static void advanceClock(int seconds) {
        // Moves only the looper clock and runs what falls due. No real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The splash, started from the launcher, once it has stored the cities and the launch options; its clock has not moved. */
    protected static LauncherActivity splashAnswered() throws Exception {
        LauncherActivity splash = launch(LauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Waits for both the stored cities and a launcher image in settings row 0.
        waitFor(() -> !DbUtils.getCityService().queryAll().isEmpty() && DbUtils.getAppSettingService().query(0L).getLauncherImage() != null);
        return splash;
    }

    /** The main screen as the splash opens it, once the splash has loaded and stored the cities. */
    protected static ActivityController<MainActivity> mainAfterSplash() throws Exception {
        LauncherActivity splash = splashAnswered();
        // The splash finishes only when its timer fires, so the clock has to move, not just the
        // looper.
        waitWithClock(splash::isFinishing);
        // Built from the intent the splash really started, so its extras match a normal launch.
        return Robolectric.buildActivity(MainActivity.class, nextStarted(splash, MainActivity.class)).setup();
    }

    /** The next activity the given one started, checked to be of the expected type. */
    protected static Intent nextStarted(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("no activity started, expected " + expected.getSimpleName());
        }
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Logs in through the login screen with the SMS code the backend stand-in sent. */
    protected void login(String phone) throws Exception {
        final AuthenticationActivity login = launch(AuthenticationActivity.class);
        InputView phoneNum = (InputView) login.findViewById(R.id.phoneNum);
        phoneNum.getInputView().setText(phone);
        phoneNum.findViewById(R.id.inputButton).performClick();
        // The code exists only after the server has handled the request, so wait before reading
        // it.
        waitFor(() -> server.getSmsCode(phone) != null);
        ((InputView) login.findViewById(R.id.smsCode)).getInputView().setText(server.getSmsCode(phone));
        login.findViewById(R.id.nextStep).performClick();
        // A finished login must also carry RESULT_OK.
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    /** The first shown view under root whose text is the given one, or null. */
    protected static View withText(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is searched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Searches depth first in child order, so the first match in layout order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the shown views under the given one, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
