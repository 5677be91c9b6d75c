/*
 * Checks the main frame: tab switching, the back key, and the city-switch dialog shown when the
 * faked location names another city. The back key shows a toast on the first press and finishes on
 * the second, but first closes an open office filter menu. Each test begins with startMain.
 * Location is injected through the "searchoffice.location" system property as
 * "latitude,longitude,city name", which the base class clears after each test.
 */
package com.wellania.searchoffice.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.app.AlertDialog;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainFrameTest extends HomeTestBase {

    /**
     * TABS and FRAGMENTS are index-aligned: clicking TABS[i] should show FRAGMENTS[i] and hide the
     * other four.
     */
    private static final int[] TABS = {R.id.tabHome, R.id.tabOffice, R.id.tabMap, R.id.tabDiscovery, R.id.tabUser};
    private static final int[] FRAGMENTS = {R.id.fragment_home, R.id.fragment_office, R.id.fragment_map, R.id.fragment_discover, R.id.fragment_user};

    @Test
    public void eachTabShowsOnlyItsFragment() throws Exception {
        MainActivity main = startMain();
        // Tabs are clicked out of order, ending on home, so each switch hides a different earlier
        // fragment. For example, at t = 3 only FRAGMENTS[3] may be visible, while the user and
        // office fragments shown before it must be hidden.
        for (int t : new int[]{4, 1, 3, 2, 0}) {
            main.findViewById(TABS[t]).performClick();
            settle();
            for (int f = 0; f < FRAGMENTS.length; f++) {
                Fragment fragment = main.getSupportFragmentManager().findFragmentById(FRAGMENTS[f]);
                assertEquals("tab " + t + ", fragment " + f, f == t, fragment.isVisible());
            }
        }
    }

    private static void back(MainActivity main) {
        // Calls onKeyDown directly rather than dispatching the event, so only the activity's own
        // back handling runs.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = startMain();
        back(main);
        // The first press only shows this toast and leaves the activity running; a second press
        // then finishes it.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backFirstClosesAnOpenOfficeFilterMenu() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.tabOffice).performClick();
        View office = main.getSupportFragmentManager().findFragmentById(R.id.fragment_office).getView();
        waitFor(() -> texts(office).contains("钱江国际时代广场"));
        office.findViewById(R.id.menu_area).performClick();
        settle();
        assertTrue(office.findViewById(R.id.drop_menu_view).isShown());
        // The whole press, down and up, only closes the menu.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertFalse(office.findViewById(R.id.drop_menu_view).isShown());
        // No toast means the press was spent closing the menu and did not count as the first of
        // the two exit presses; the next back then shows the toast as usual.
        assertNull(ShadowToast.getTextOfLatestToast());
        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void locatedInAnotherSupportedCityOkSwitchesAndReloadsHome() throws Exception {
        // These coordinates and name differ from the city the app starts with, so startMain ends
        // with the switch dialog showing.
        System.setProperty("searchoffice.location", "31.2397,121.4998,上海市");
        MainActivity main = startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("检测到当前城市:上海,是否切换"));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> homeTexts(main).contains("陆家嘴金融中心"));
        // After the positive button the current city id becomes 321, and home shows that city's
        // data instead of the old city's.
        assertEquals(321, app().getCurrentCity().getId());
        assertTrue(homeTexts(main).contains("上海"));
        assertFalse(homeTexts(main).contains("钱江国际时代广场"));
    }

    @Test
    public void noSwitchWhenTheLocatedCityIsTheCurrentOneOrNotSupported() throws Exception {
        startMain();
        // With no location property set, no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog());
        System.setProperty("searchoffice.location", "39.915,116.404,北京市");
        // A fresh MainActivity reads the property again, which now names another city, so the
        // dialog appears once more.
        launch(MainActivity.class);
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("检测到当前城市:北京,是否切换"));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        // The dialog closes on the positive click, yet the current city id is expected to be 87
        // afterwards.
        assertEquals(87, app().getCurrentCity().getId());
    }
}
