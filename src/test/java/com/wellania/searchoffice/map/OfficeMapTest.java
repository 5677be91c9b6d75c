/*
 * Tests the office map, reached through the office tab list's map button. It shows area markers,
 * then a tapped area's blocks at zoom 15, then a tapped block's buildings at zoom 17. The tests
 * also cover moving the map, subway lines, the location button, keyword search, changing city,
 * closing, going back to the list, and the same map inside the map tab. officeMap sets the shared
 * fields controller, main, office and screen, and the private helpers read them, so each test
 * calls it first; the map-tab test calls main() instead.
 */
package com.wellania.searchoffice.map;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.ui.activity.MainActivity;
import com.wellania.searchoffice.ui.activity.OfficeDetailActivity;
import com.wellania.searchoffice.ui.activity.SelectCityActivity;
import com.wellania.searchoffice.ui.fragment.TabMapFragment;
import com.wellania.searchoffice.ui.fragment.TabOfficeFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OfficeMapTest extends MapTestSupport {

    /**
     * LatLng takes latitude first; this is the point the surroundings tests pass as
     * "120.2185,30.2515", and the building with id 1 is found there.
     */
    private static final LatLng BUILDING_1 = new LatLng(30.2515, 120.2185);

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private TabOfficeFragment office;
    private View screen;

    /** The office tab, switched from its list to the map with the list's map button. */
    private MapView officeMap() throws Exception {
        // The controller is kept so a test can drive the activity through pause, stop and destroy.
        controller = mainAfterSplash();
        main = controller.get();
        settle();
        main.findViewById(R.id.tabOffice).performClick();
        settle();
        office = (TabOfficeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_office);
        office.getView().findViewById(R.id.btn_map).performClick();
        // The "Map" child fragment appears only after the click has been processed, so the test
        // waits before reading its view.
        waitWithClock(() -> office.getChildFragmentManager().findFragmentByTag("Map") != null);
        screen = office.getChildFragmentManager().findFragmentByTag("Map").getView();
        MapView map = (MapView) screen.findViewById(R.id.map);
        // The first area marker shows that the city-level load has finished.
        waitWithClock(() -> titles(map).contains("江干区"));
        return map;
    }

    private ListView subwaySheet() {
        screen.findViewById(R.id.subwayBtn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet is the most recently shown dialog, and its list is found by type.
        return (ListView) find(sheet.getWindow().getDecorView(), v -> v instanceof ListView);
    }

    private static String notification() {
        // The toast has a custom view, so its text is read from the R.id.toast child inside it.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast)).getText().toString();
    }

    @Test
    public void tappingAnAreaShowsItsBlocksAndABlockItsBuildings() throws Exception {
        MapView map = officeMap();
        // At city level: the position marker first, then one marker per area, in that order.
        assertEquals(Arrays.asList("我的位置", "江干区", "西湖区"), titles(map));
        tap(map, "江干区");
        waitWithClock(() -> titles(map).contains("火车东站"));
        // Tapping an area zooms to 15 and replaces the area markers with its blocks.
        assertEquals(15, map.getMap().getMapStatus().zoom, 0);
        assertEquals(Arrays.asList("我的位置", "火车东站"), titles(map));
        tap(map, "火车东站");
        waitWithClock(() -> titles(map).contains("东站商务中心"));
        // Tapping a block zooms to 17 and replaces the block marker with its buildings.
        assertEquals(17, map.getMap().getMapStatus().zoom, 0);
        assertEquals(Arrays.asList("我的位置", "东站商务中心", "新城时代广场"), titles(map));
    }

    @Test
    public void movingTheMapShowsTheNewRegionAndABuildingOpensItsDetail() throws Exception {
        MapView map = officeMap();
        // The camera is moved in code with no tap, and the markers must still reload for the new
        // region.
        map.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(BUILDING_1, 17));
        waitWithClock(() -> titles(map).contains("钱江国际时代广场"));
        assertEquals(Arrays.asList("我的位置", "钱江国际时代广场", "华润大厦"), titles(map));
        tap(map, "钱江国际时代广场");
        Intent intent = nextStarted(main, OfficeDetailActivity.class);
        assertEquals(1, intent.getIntExtra("buildingId", 0));
        OfficeDetailActivity detail = launch(OfficeDetailActivity.class, intent);
        waitFor(() -> detail.findViewById(R.id.call_tel_rl).isShown());
        // Opened from the map with no filter set, the detail must not show the filter-match text.
        assertFalse("nothing was filtered", texts(detail.getWindow().getDecorView()).contains("已为您匹配符合条件的房源"));
    }

    @Test
    public void aRegionWithoutOfficesClearsTheMarkersAndSaysSo() throws Exception {
        MapView map = officeMap();
        // Moves to a point with no offices at zoom 15; the area markers must go and only the
        // position marker stay.
        map.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(30.10, 120.60), 15));
        waitWithClock(() -> !titles(map).contains("江干区"));
        assertEquals(Arrays.asList("我的位置"), titles(map));
        assertEquals("抱歉，没有找到房源", notification());
    }

    @Test
    public void aSubwayLineIsPickedFromTheSheetShownWithItsStationsAndClosed() throws Exception {
        MapView map = officeMap();
        // Waits until the subway button is visible before opening the sheet.
        waitWithClock(() -> screen.findViewById(R.id.subwayBtn).getVisibility() == View.VISIBLE);
        ListView sheet = subwaySheet();
        settle();
        // Row 0 turns subway display off, and the later rows are the city's lines.
        assertEquals(Arrays.asList("不显示地铁", "1号线", "4号线"), texts(sheet));
        sheet.performItemClick(sheet.getChildAt(1), 1, 1);
        // Picking the line at row 1 draws one polyline and adds one marker per station.
        assertEquals(1, overlays(map, Polyline.class).size());
        assertTrue(titles(map).containsAll(Arrays.asList("武林广场", "火车东站", "彭埠", "九和路")));
        tap(map, "彭埠");
        // Tapping a station adds one circle and moves the camera to that station at zoom 16.
        assertEquals(1, overlays(map, Circle.class).size());
        waitWithClock(() -> at(map, new LatLng(30.3065, 120.234), 16));
        sheet = subwaySheet();
        settle();
        // Row 0 removes the line, the circle and the station markers together.
        sheet.performItemClick(sheet.getChildAt(0), 0, 0);
        assertTrue(overlays(map, Polyline.class).isEmpty());
        assertTrue(overlays(map, Circle.class).isEmpty());
        assertFalse(titles(map).contains("彭埠"));
    }

    @Test
    public void theLocationButtonCentresTheMapOnTheUser() throws Exception {
        MapView map = officeMap();
        // Set only for the button press and cleared in finally, so a failing wait cannot leave it
        // set for later tests.
        System.setProperty("searchoffice.location", "30.2515,120.2185,杭州市");
        try {
            screen.findViewById(R.id.locationBtn).performClick();
            waitWithClock(() -> at(map, BUILDING_1, 12));
        } finally {
            System.clearProperty("searchoffice.location");
        }
        // The button centres the camera on the given point at zoom 12 and moves the position
        // marker there.
        assertEquals(BUILDING_1.latitude, marker(map, "我的位置").getPosition().latitude, 1e-9);
        tap(map, "我的位置");
        // Tapping the position marker shows a plain toast with its title, unlike the custom-view
        // notification.
        assertEquals("我的位置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aKeywordSearchZoomsToTheMatchAndAnEmptyOneBackToTheCity() throws Exception {
        MapView map = officeMap();
        EditText search = (EditText) screen.findViewById(R.id.search);
        search.setText("东站");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A matching keyword centres the camera on the match at zoom 17 and leaves the text in the
        // box.
        waitWithClock(() -> at(map, new LatLng(30.296, 120.2205), 17));
        assertTrue(titles(map).toString(), titles(map).contains("东站商务中心"));
        assertEquals("东站", search.getText().toString());
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty search returns to city level: area markers again, at zoom 12.
        waitWithClock(() -> titles(map).contains("江干区"));
        assertEquals(12, map.getMap().getMapStatus().zoom, 0);
    }

    @Test
    public void theCityNamePicksAnotherCityAndTheMapMovesThere() throws Exception {
        MapView map = officeMap();
        TextView cityName = (TextView) screen.findViewById(R.id.cityName);
        assertEquals("杭州", cityName.getText().toString());
        cityName.performClick();
        // The city name starts SelectCityActivity for a result with request code 100; the picker's
        // result is then relayed by hand.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, asked.requestCode);
        assertEquals(SelectCityActivity.class.getName(), asked.intent.getComponent().getClassName());
        SelectCityActivity pick = launch(SelectCityActivity.class, asked.intent);
        ListView list = (ListView) find(pick.getWindow().getDecorView(), v -> v instanceof ListView);
        // Items before index 3 are not checked; every later item named "上海" is clicked, with a
        // null view.
        for (int i = 3; i < list.getAdapter().getCount(); i++) {
            if ("上海".equals(((City) list.getAdapter().getItem(i)).getName())) {
                list.performItemClick(null, i, i);
            }
        }
        // Hands the picker's result code and intent to main, as the result of the request that
        // asked.intent started.
        shadowOf(main).receiveResult(asked.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The new city's area markers replace the old ones, and the city label changes.
        waitWithClock(() -> titles(map).contains("浦东新区"));
        assertEquals("上海", cityName.getText().toString());
    }

    @Test
    public void closingTheScreenReleasesTheMap() throws Exception {
        MapView map = officeMap();
        controller.pause().stop().destroy();
        // After destroy, the map holds no overlays of any kind.
        assertTrue(overlays(map, Overlay.class).isEmpty());
    }

    @Test
    public void rotateGoesBackToTheList() throws Exception {
        officeMap();
        screen.findViewById(R.id.rotate).performClick();
        // Rotate removes the "Map" fragment and shows the "List" one.
        waitWithClock(() -> office.getChildFragmentManager().findFragmentByTag("Map") == null);
        assertTrue(office.getChildFragmentManager().findFragmentByTag("List").isVisible());
    }

    @Test
    public void theMapTabShowsTheSameMapWithoutCityNameAndListSwitch() throws Exception {
        main = main();
        main.findViewById(R.id.tabMap).performClick();
        TabMapFragment tab = (TabMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        // In the map tab, a TabOfficeFragment is nested under R.id.tabOffice inside
        // TabMapFragment, and its "Map" child is the same map screen.
        View view = ((TabOfficeFragment) tab.getChildFragmentManager().findFragmentById(R.id.tabOffice))
                .getChildFragmentManager().findFragmentByTag("Map").getView();
        MapView map = (MapView) view.findViewById(R.id.map);
        waitWithClock(() -> titles(map).contains("江干区"));
        // This copy of the map hides the city name and the switch back to the list.
        assertEquals(View.GONE, view.findViewById(R.id.cityName).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.rotate).getVisibility());
    }
}
