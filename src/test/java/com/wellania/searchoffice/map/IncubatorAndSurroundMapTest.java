/*
 * Tests two map screens. The incubator map shows one marker per incubator plus the user's
 * position, and its search box filters them. The building surroundings screen searches nearby
 * places of each kind and shows them beside the building's own marker. Map state is read through
 * the MapTestSupport helpers, and waitWithClock is used wherever map results arrive later.
 */
package com.wellania.searchoffice.map;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.BuildingSurroundActivity;
import com.wellania.searchoffice.ui.activity.IncubatorActivity;
import com.wellania.searchoffice.ui.activity.IncubatorDetailActivity;
import com.wellania.searchoffice.ui.fragment.IncubatorMapFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IncubatorAndSurroundMapTest extends MapTestSupport {

    /** The surroundings screen as the building information screen opens it. */
    private BuildingSurroundActivity surround(String location) {
        // The final test passes "120.60,30.10" and expects the camera on LatLng(30.10, 120.60),
        // which shows the extra is read as longitude first.
        Intent intent = new Intent(app(), BuildingSurroundActivity.class).putExtra("name", "钱江国际时代广场")
                .putExtra("location", location).putExtra("address", "江干区富春路 290 号");
        return launch(BuildingSurroundActivity.class, intent);
    }

    private static MapView surroundMap(BuildingSurroundActivity screen) {
        return ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapView();
    }

    @Test
    public void theIncubatorMapShowsTheIncubatorsAndOneOpensItsDetail() throws Exception {
        // Runs the splash flow first, so the app state it sets up exists before IncubatorActivity
        // is launched directly.
        main();
        IncubatorActivity screen = launch(IncubatorActivity.class);
        settle();
        // The map switch is found by its visible label "地图", since no id is used for it.
        find(screen.getWindow().getDecorView(), v -> v instanceof TextView && "地图".equals(((TextView) v).getText().toString())).performClick();
        waitWithClock(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof IncubatorMapFragment);
        // The maps are nested: the IncubatorMapFragment in R.id.container holds a
        // SupportMapFragment under the same id in its child manager.
        MapView map = ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentById(R.id.container)).getMapView();
        waitWithClock(() -> titles(map).contains("钱塘创客空间"));
        // Compared as sets because marker order is not asserted; "我的位置" is the position marker.
        assertEquals(new HashSet<>(Arrays.asList("我的位置", "钱塘创客空间", "笕桥众创园", "文三青年创业社区")), new HashSet<>(titles(map)));
        tap(map, "钱塘创客空间");
        // Tapping the first incubator's marker starts its detail screen with incubatorId 1.
        assertEquals(1, nextStarted(screen, IncubatorDetailActivity.class).getIntExtra("incubatorId", 0));
        EditText search = (EditText) screen.findViewById(R.id.search);
        search.setText("no such incubator");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword that matches no incubator leaves only the position marker, so search results
        // replace the markers rather than adding to them.
        waitWithClock(() -> titles(map).equals(Arrays.asList("我的位置")));
    }

    @Test
    public void eachKindOfPlaceAroundTheBuildingIsShownAndATappedOneNamed() throws Exception {
        BuildingSurroundActivity screen = surround("120.2185,30.2515"); // gpslocation, "longitude,latitude"
        MapView map = surroundMap(screen);
        // radios and found are index-aligned: clicking radios[i] must show every name in
        // found.get(i).
        int[] radios = {R.id.surround_canteen, R.id.surround_bus, R.id.surround_subway, R.id.surround_bank, R.id.surround_hotel, R.id.surround_fitness};
        List<List<String>> found = Arrays.asList(
                Arrays.asList("外婆家(富春路店)", "富春路小笼包", "新业路老面馆"),
                Arrays.asList("富春路机场路口", "民心路富春路口", "富春路站"),
                Arrays.asList("钱江路地铁站"),
                Arrays.asList("中国工商银行(富春路支行)", "杭州银行(富春路支行)", "中国建设银行(新业路支行)"),
                Arrays.asList("汉庭酒店(富春路店)", "全季酒店(富春路店)", "如家酒店(新业路店)"),
                Arrays.asList("威尔士健身(富春路店)", "富春路健身中心"));
        for (int i = 0; i < radios.length; i++) {
            screen.findViewById(radios[i]).performClick();
            List<String> places = found.get(i);
            waitWithClock(() -> titles(map).containsAll(places));
            // Exactly one extra marker, the building itself, so each kind's markers replace the
            // previous kind's; the subway kind, with one station, gives 2 titles.
            assertEquals(places.size() + 1, titles(map).size());
            assertTrue(titles(map).contains("钱江国际时代广场"));
        }
        tap(map, "富春路健身中心");
        // The tapped place's name must appear as a text inside the map view; the list of texts is
        // the failure message.
        assertTrue(texts(map).toString(), texts(map).contains("富春路健身中心"));
    }

    @Test
    public void aFailedSearchClosesItsProgressDialog() throws Exception {
        BuildingSurroundActivity screen = surround("120.2185,30.2515");
        // Waits for the first search to add markers beyond the building's own, so the bus click
        // starts a new search whose dialog is the latest one.
        waitWithClock(() -> titles(surroundMap(screen)).size() > 1);
        screen.findViewById(R.id.surround_bus).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        PoiResult failed = new PoiResult();
        failed.error = SearchResult.ERRORNO.NETWORK_ERROR;
        // Feeds a network error straight to the activity's result callback, without going through
        // a search client.
        screen.onGetPoiResult(failed);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withNothingAroundTheScreenSaysSoAndStaysOnThePlace() throws Exception {
        BuildingSurroundActivity screen = surround("120.60,30.10");
        MapView map = surroundMap(screen);
        waitWithClock(() -> "未找到结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("钱江国际时代广场"), titles(map));
        // With no results, only the building's marker remains and the camera is centred on the
        // passed location at zoom 17.
        assertTrue(at(map, new LatLng(30.10, 120.60), 17));
    }
}
