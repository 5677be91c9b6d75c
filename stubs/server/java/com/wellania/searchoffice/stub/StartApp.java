// Stand-in for the device that hosts the app: starts the backend stand-in, launches LauncherActivity in Robolectric,
// drives the main looper and the clock, follows the activities the app starts and prints what the last one shows.
package com.wellania.searchoffice.stub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellania.searchoffice.stub.server.StubBackendServer;
import com.wellania.searchoffice.ui.activity.LauncherActivity;
import com.wellania.searchoffice.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Arguments: none, or "noserver" to start the app with the backend stand-in stopped. */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0 && args[0].equals("noserver")) {
            System.setProperty("searchoffice.start.noserver", "true");
        }
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StubBackendServer server = new StubBackendServer(0);
        server.start();
        if (Boolean.getBoolean("searchoffice.start.noserver")) {
            server.stop();
        }
        System.setProperty("searchoffice.api", server.getBaseUrl());
        System.out.println("backend stand-in: " + server.getBaseUrl()
                + (Boolean.getBoolean("searchoffice.start.noserver") ? " (stopped)" : ""));
        try {
            Activity activity = launch();
            print(activity);
        } finally {
            server.stop();
        }
    }

    /** Runs the app from its launcher entry until it rests on a screen; returns that screen. */
    public static Activity launch() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        System.out.println("screen: LauncherActivity");
        int quietSeconds = 0;
        for (int second = 0; second < 30 && quietSeconds < 3; second++) {
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = follow(next);
                System.out.println("screen: " + activity.getClass().getSimpleName() + " (after " + second + " s)");
                quietSeconds = 0;
                continue;
            }
            if (activity instanceof MainActivity || ShadowDialog.getLatestDialog() != null) {
                quietSeconds++;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        settle();
        return activity;
    }

    /** Lets the network threads answer and the main looper deliver, for about a second of real time. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Activity follow(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        printTexts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog shows:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
