/*
 * Helpers for tests of the main frame and its home tab. startMain drives the app from the splash
 * screen to MainActivity and blocks until the home fragment shows its loaded names and its swipe
 * refresh has stopped. The static finders walk fragment managers and view trees, so tests can read
 * texts and click views by what they show. Tests set the "searchoffice.location" system property
 * to fake a location, and the @After hook clears it so it cannot leak into the next test.
 */
package com.wellania.searchoffice.home;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.AppTestSupport;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.MainActivity;

import org.junit.After;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.fail;

/** Starts the app as a user does and finds views of the home tab. */
abstract class HomeTestBase extends AppTestSupport {

    @After
    public void clearLocation() {
        System.clearProperty("searchoffice.location");
    }

    /** Splash → main frame on the home tab, once the home data has arrived. */
    MainActivity startMain() throws Exception {
        MainActivity main = mainAfterSplash().get();
        // Both conditions must hold: the three names alone would not show that the pull-to-refresh
        // indicator has stopped.
        waitFor(() -> homeTexts(main).containsAll(Arrays.asList("钱江国际时代广场", "钱塘创客空间", "钱江新城"))
                && !((SwipeRefreshLayout) home(main).getView().findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        return main;
    }

    static Fragment home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
    }

    static Fragment homePart(MainActivity main, int id) {
        return home(main).getChildFragmentManager().findFragmentById(id);
    }

    static List<String> homeTexts(MainActivity main) {
        return texts(home(main).getView());
    }

    /** The views with the given id under root, in layout order. */
    static List<View> all(View root, int id) {
        // Depth-first, pre-order: a matching parent comes before its matching descendants, and a
        // non-ViewGroup root yields at most itself.
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    static void click(View root, String text) {
        View v = withText(root, text);
        // fail throws, so performClick is never reached with a null view; the message lists every
        // text under root to show what was on screen.
        if (v == null) {
            fail("no view shows " + text + " in " + texts(root));
        }
        v.performClick();
    }
}
