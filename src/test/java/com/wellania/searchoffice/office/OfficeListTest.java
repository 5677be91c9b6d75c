/*
 * Robolectric tests for the office list, as the office tab inside the main screen, the search
 * result screen and the stand-alone office screen opened with a block, fitment or group scale.
 * Tests read the list through names(), which gathers the first text of each building row on
 * screen. They drive it with drag() for scrolling and pull-to-refresh, and with pick() for the
 * drop-down filter menus. view() routes every lookup into the office tab's fragment when the
 * screen has one, so the same helpers serve all three screens. Tests wait with waitWithClock until
 * the rows match the names expected for each city, page and filter.
 */
package com.wellania.searchoffice.office;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.wellania.searchoffice.AppTestSupport;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Channel;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.request.OfficeRequestFilter;
import com.wellania.searchoffice.ui.OfficeListSearchResultActivity;
import com.wellania.searchoffice.ui.activity.BusinessOfficeRequirementActivity;
import com.wellania.searchoffice.ui.activity.MainActivity;
import com.wellania.searchoffice.ui.activity.OfficeActivity;
import com.wellania.searchoffice.ui.activity.OfficeDetailActivity;
import com.wellania.searchoffice.ui.activity.SearchOfficeActivity;
import com.wellania.searchoffice.ui.fragment.OfficeListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OfficeListTest extends AppTestSupport {

    /**
     * The default city's first page in list order; the list pages in tens, and the eleventh
     * building comes only with page two.
     */
    private static final List<String> FIRST_PAGE = Arrays.asList("钱江国际时代广场", "来福士中心", "华润大厦", "东站商务中心", "新城时代广场",
            "笕桥科创园", "杭氧创意大厦", "黄龙世纪广场", "文三数码大厦", "江南智慧大厦");

    /**
     * Package-visible so OfficeDetailTest can bring the app up the same way; returns the main
     * screen reached after the splash.
     */
    static MainActivity startApp() throws Exception {
        return mainAfterSplash().get();
    }

    /**
     * Switches to the office tab and waits until a full first page of ten rows is on screen.
     */
    private MainActivity officeTab() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.tabOffice).performClick();
        waitWithClock(() -> names(main).size() == 10);
        return main;
    }

    /** A view of the office list: in MainActivity the office tab's (other tabs use the same ids). */
    static View view(Activity a, int id) {
        // When the activity has no fragment_office container, the lookup falls back to the whole
        // activity.
        View tab = a.findViewById(R.id.fragment_office);
        return tab != null ? tab.findViewById(id) : a.findViewById(id);
    }

    private static RecyclerView list(Activity a) {
        return (RecyclerView) view(a, R.id.recycler_view);
    }

    /** The building names the list shows, in order (each row: name, place and price, rooms[, matching rooms]). */
    static List<String> names(Activity a) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = list(a);
        // Yields an empty list while the recycler is missing or hidden, so waits on names() keep
        // polling instead of throwing.
        for (int i = 0; rv != null && rv.isShown() && i < rv.getChildCount(); i++) {
            List<String> row = texts(rv.getChildAt(i));
            // Rows with fewer than three texts are skipped, so only building rows count, each by
            // its first text.
            if (row.size() >= 3) {
                out.add(row.get(0));
            }
        }
        return out;
    }

    /** A finger drag over the view from its lower right, leftwards by dx and upwards by dy pixels. */
    static void drag(View v, int dx, int dy) {
        // All events share the down time t; the moves come 10 ms apart and the up at t + 200.
        long t = SystemClock.uptimeMillis();
        // Starts 10 px in from the lower right, so a leftward or upward drag has the whole view to
        // cross.
        float x = v.getWidth() - 10, y = v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten equal steps: for dy = 5000 each move is 500 px above the last and the tenth
            // reaches y - 5000, where the up lands too; a negative dy drags downwards instead.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - dx * i / 10f, y - dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x - dx, y - dy, 0));
        // Idles the main looper so scroll, paging and refresh callbacks run before the caller
        // looks at the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a filter menu and taps the named rows: group then item for two-level menus. */
    private static void pick(Activity a, int menu, String... rows) {
        // Opens the menu and idles so its lists exist before they are collected.
        view(a, menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<ListView> lists = new ArrayList<>();
        // Lists are gathered depth-first, so rows[i] is matched against the i-th list: the group
        // list, then the item list, in two-level menus.
        collectLists(view(a, R.id.drop_menu_view), lists);
        for (int i = 0; i < rows.length; i++) {
            ListView l = lists.get(i);
            int pos = -1;
            // Labels are compared with the adapter items by equals; if a label occurs twice, the
            // last position wins.
            for (int p = 0; p < l.getAdapter().getCount(); p++) {
                if (rows[i].equals(l.getAdapter().getItem(p))) {
                    pos = p;
                }
            }
            assertTrue(rows[i] + " not in menu", pos >= 0);
            // Clicks by position with no row view; a label absent from its menu has already failed
            // the assert above.
            l.performItemClick(null, pos, pos);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Recursion stops at a ListView, so lists nested inside one are not collected.
     */
    private static void collectLists(View v, List<ListView> out) {
        if (v instanceof ListView) {
            out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String menuText(Activity a, int id) {
        // The header shows the picked row's label, or its default title once filters are dropped,
        // as the city-change test checks.
        return ((TextView) view(a, id)).getText().toString();
    }

    @Test
    public void officeTabListsTheCitysBuildingsPagesToTheEndAndReloadsOnPull() throws Exception {
        MainActivity main = officeTab();
        assertEquals(FIRST_PAGE, names(main));
        // A full first page leaves the loading row at the bottom of the list.
        assertTrue(texts(list(main)).contains("加载中…"));

        // Dragging up by 5000 px scrolls to the end and loads page two, which holds a single
        // building.
        drag(list(main), 0, 5000);
        waitWithClock(() -> names(main).size() == 11);
        assertEquals("星光国际广场", names(main).get(10));
        assertFalse("the last page hides the loading row", texts(list(main)).contains("加载中…"));
        // Another drag at the end loads nothing more; the count stays at eleven.
        drag(list(main), 0, 5000);
        settle();
        assertEquals(11, names(main).size());

        // Scrolls back to the top so the downward pull on the refresh layout starts from there.
        drag(list(main), 0, -5000);
        drag(view(main, R.id.swipe_refresh_layout), 0, -400);
        // The refresh replaces the eleven rows with the first page again.
        waitWithClock(() -> names(main).equals(FIRST_PAGE));
    }

    @Test
    public void aSearchFillingOnePageKeepsItsRowsWhenTheNextPageComesBackEmpty() throws Exception {
        // The query "路" matches exactly ten buildings, one full page, so scrolling asks for page
        // two, which comes back empty.
        OfficeListSearchResultActivity result = launch(OfficeListSearchResultActivity.class,
                new Intent(app(), OfficeListSearchResultActivity.class).putExtra("query", "路"));
        waitWithClock(() -> names(result).size() == 10);
        drag(list(result), 0, 5000);
        waitWithClock(() -> !texts(list(result)).contains("加载中…"));
        // The empty second page neither clears the ten rows nor shows the delegate-search offer
        // meant for an empty result.
        assertEquals(10, names(result).size());
        assertFalse(view(result, R.id.delegate_search_office).isShown());
    }

    @Test
    public void aCityChangeReloadsTheListForTheNewCityWithoutFilters() throws Exception {
        MainActivity main = officeTab();
        // The price band narrows the default city's list to six buildings before the city changes.
        pick(main, R.id.menu_price, "2-3元/㎡·天");
        waitWithClock(() -> names(main).size() == 6);
        City shanghai = new City();
        shanghai.setId(321);
        // Setting the app's city to id 321 and leaving the office tab and coming back makes the
        // tab reload.
        app().setCity(shanghai);
        main.findViewById(R.id.tabHome).performClick();
        main.findViewById(R.id.tabOffice).performClick();
        // The new city's six buildings appear and the price header is back to its default label,
        // so the earlier filter was dropped.
        waitWithClock(() -> names(main).equals(Arrays.asList("陆家嘴金融中心", "东方汇经大厦", "张江科创中心", "世纪公园大厦", "港汇广场", "漕河泾科技绿洲"))
                && "价格".equals(menuText(main, R.id.menu_price)));
    }

    @Test
    public void newRoomCountIsToldOncePerDay() throws Exception {
        MainActivity main = officeTab();
        // The new-room count appears as a custom toast on the first visit to the tab.
        waitWithClock(() -> ShadowToast.showedCustomToast("今日新增7套房源", R.id.toast));
        main.findViewById(R.id.tabHome).performClick();
        main.findViewById(R.id.tabOffice).performClick();
        // Returning to the tab and opening a second main screen must not repeat it; exactly one
        // such toast counts over the whole test.
        settle();
        MainActivity again = launch(MainActivity.class);
        again.findViewById(R.id.tabOffice).performClick();
        settle();
        assertEquals(1, newRoomToasts());
    }

    /** The new-room toasts shown: other screens' notifications and late answers add toasts of their own. */
    private static int newRoomToasts() {
        // Counts only custom toasts whose R.id.toast text starts with the new-room prefix.
        int n = 0;
        for (Toast toast : shadowOf(app()).getShownToasts()) {
            // Toasts without a custom view, or without that text view, add zero.
            TextView text = toast.getView() == null ? null : (TextView) toast.getView().findViewById(R.id.toast);
            n += text != null && text.getText().toString().startsWith("今日新增") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void filterMenusNarrowTheListAsTheServerComputes() throws Exception {
        MainActivity main = officeTab();
        // Each pick narrows the previous result, as the server combines all filters: price leaves
        // six, area size four, the district two, the subway feature one.
        pick(main, R.id.menu_price, "2-3元/㎡·天");
        waitWithClock(() -> names(main).equals(Arrays.asList("东站商务中心", "新城时代广场", "杭氧创意大厦", "文三数码大厦", "江南智慧大厦", "星光国际广场")));
        pick(main, R.id.menu_area_size, "100-200平米");
        waitWithClock(() -> names(main).equals(Arrays.asList("东站商务中心", "新城时代广场", "江南智慧大厦", "星光国际广场")));
        pick(main, R.id.menu_area, "江干区", "不限");
        waitWithClock(() -> names(main).equals(Arrays.asList("东站商务中心", "新城时代广场")));
        pick(main, R.id.menu_others, "特色", "近地铁");
        waitWithClock(() -> names(main).equals(Arrays.asList("东站商务中心")));
        // Each header shows its pick; for the area menu the group name shows, since its item was
        // 不限.
        assertEquals(Arrays.asList("江干区", "100-200平米", "2-3元/㎡·天", "近地铁"), Arrays.asList(menuText(main, R.id.menu_area),
                menuText(main, R.id.menu_area_size), menuText(main, R.id.menu_price), menuText(main, R.id.menu_others)));
    }

    @Test
    public void anEmptyResultOffersToDelegateTheSearch() throws Exception {
        MainActivity main = officeTab();
        View delegate = view(main, R.id.delegate_search_office);
        // The offer stays hidden while the list has results.
        assertFalse(delegate.isShown());
        // A district and street leave two buildings; adding the top price band leaves none, and
        // the offer appears.
        pick(main, R.id.menu_area, "滨江区", "江南大道");
        waitWithClock(() -> names(main).size() == 2);
        pick(main, R.id.menu_price, "4元/㎡·天以上");
        waitWithClock(delegate::isShown);
        delegate.performClick();
        nextStarted(main, BusinessOfficeRequirementActivity.class);
    }

    @Test
    public void mapButtonSwitchesToTheMap() throws Exception {
        MainActivity main = officeTab();
        view(main, R.id.btn_map).performClick();
        settle();
        // The office tab holds the list and the map as child fragments tagged "List" and "Map";
        // after the switch only the map is visible, and the list may be gone entirely.
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.fragment_office);
        Fragment map = tab.getChildFragmentManager().findFragmentByTag("Map");
        Fragment list = tab.getChildFragmentManager().findFragmentByTag("List");
        assertTrue(map != null && map.isVisible());
        assertTrue(list == null || !list.isVisible());
    }

    @Test
    public void searchBarOpensTheSearch() throws Exception {
        MainActivity main = officeTab();
        view(main, R.id.search_building).performClick();
        nextStarted(main, SearchOfficeActivity.class);
    }

    @Test
    public void aRowOpensTheBuildingWithTheChosenFilter() throws Exception {
        MainActivity main = officeTab();
        // The block and the 0 to 100 square-metre size narrow the list to one building, id 4.
        pick(main, R.id.menu_area, "江干区", "火车东站");
        waitWithClock(() -> names(main).size() == 2);
        pick(main, R.id.menu_area_size, "0-100平米");
        waitWithClock(() -> names(main).equals(Arrays.asList("东站商务中心")));
        list(main).getChildAt(0).performClick();
        Intent detail = nextStarted(main, OfficeDetailActivity.class);
        assertEquals(4, detail.getIntExtra("buildingId", 0));
        // filter_area carries the picked block's id 1012, the same id that opens 火车东站 in the
        // OfficeActivity block test.
        assertEquals(1012, detail.getIntExtra("filter_area", 0));
        // The area filter travels as a Serializable with its 0 and 100 bounds.
        OfficeRequestFilter filter = (OfficeRequestFilter) detail.getSerializableExtra("filter");
        assertEquals(new BigDecimal(0), filter.getMinArea());
        assertEquals(new BigDecimal(100), filter.getMaxArea());
    }

    private static OfficeActivity officeActivity(String key, java.io.Serializable value) {
        Intent intent = new Intent(app(), OfficeActivity.class);
        // An Integer goes in as an int extra so the screen can read it with getIntExtra; anything
        // else, Strings included, takes the Serializable overload chosen by the parameter's static
        // type.
        return launch(OfficeActivity.class, value instanceof Integer ? intent.putExtra(key, (int) (Integer) value) : intent.putExtra(key, value));
    }

    @Test
    public void officeActivityWithABlockShowsThatBlockAndItsBackButtonClosesIt() throws Exception {
        // Built through a controller rather than launch() so the test can destroy the screen
        // itself below.
        ActivityController<OfficeActivity> screen = Robolectric.buildActivity(OfficeActivity.class, new Intent(app(), OfficeActivity.class).putExtra("blockId", 1012)).setup();
        OfficeActivity office = screen.get();
        waitWithClock(() -> names(office).equals(Arrays.asList("东站商务中心", "新城时代广场")));
        // The area header shows the block's name.
        assertEquals("火车东站", menuText(office, R.id.menu_area));
        // The list's back button finishes the hosting activity.
        view(office, R.id.back).performClick();
        assertTrue(office.isFinishing());
        // Once closed, the screen is no longer held for a later list's back button.
        screen.destroy();
        assertNull(OfficeListFragment.clickBackListener);
    }

    @Test
    public void officeActivityWithAFitmentShowsThatFitment() throws Exception {
        // The fitment id goes in as the String "13"; the list narrows to five buildings and the
        // others header shows the fitment's name.
        OfficeActivity office = officeActivity("fitmentId", "13");
        waitWithClock(() -> names(office).equals(Arrays.asList("钱江国际时代广场", "来福士中心", "华润大厦", "黄龙世纪广场", "江南智慧大厦")));
        assertEquals("豪华装修", menuText(office, R.id.menu_others));
    }

    @Test
    public void officeActivityWithAGroupScaleShowsThatSize() throws Exception {
        // Gson fills the group from JSON with a 300 to 500 square-metre range, which the area-size
        // header then shows.
        Channel.GroupEntity group = new Gson().fromJson("{\"name\":\"大型办公\",\"minAreaSize\":300,\"maxAreaSize\":500}", Channel.GroupEntity.class);
        OfficeActivity office = officeActivity("groupScale", group);
        waitWithClock(() -> names(office).equals(Arrays.asList("来福士中心", "华润大厦", "东站商务中心", "江南智慧大厦")));
        assertEquals("300-500平米", menuText(office, R.id.menu_area_size));
    }
}
