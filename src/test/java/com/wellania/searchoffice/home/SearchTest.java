/*
 * Tests the search screen, whose one list shows either the search history or the keyword results.
 * Picking a row opens the block or building screen and records the pick in history, and submitting
 * opens the result list. The private helpers share one flow: type sets the query and waits for
 * results, shown settles and then reads the list texts, and pick clicks the first row that
 * contains a name, failing with the list's contents if there is none.
 */
package com.wellania.searchoffice.home;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.db.DbUtils;
import com.wellania.searchoffice.ui.OfficeListSearchResultActivity;
import com.wellania.searchoffice.ui.activity.MainActivity;
import com.wellania.searchoffice.ui.activity.OfficeActivity;
import com.wellania.searchoffice.ui.activity.OfficeDetailActivity;
import com.wellania.searchoffice.ui.activity.SearchOfficeActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchTest extends HomeTestBase {

    private static SearchOfficeActivity openSearch() {
        return launch(SearchOfficeActivity.class);
    }

    private static ListView rows(SearchOfficeActivity search) {
        return (ListView) search.findViewById(R.id.historyList);
    }

    private static List<String> shown(SearchOfficeActivity search) throws Exception {
        settle();
        return texts(rows(search));
    }

    private static void type(SearchOfficeActivity search, String text) throws Exception {
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(text, false);
        // The hidden history header marks result mode, and "钱江新城" marks that results for this
        // keyword have filled the list.
        waitFor(() -> !search.findViewById(R.id.historyText).isShown() && texts(rows(search)).contains("钱江新城"));
    }

    private static void pick(SearchOfficeActivity search, String name) {
        ListView list = rows(search);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                // The child index is passed as both position and id; getChildAt counts visible
                // children, so this matches adapter positions only while the first visible row is
                // position 0.
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError(name + " not in " + texts(list));
    }

    @Test
    public void homeSearchBarOpensSearchAndAKeywordShowsMatchingBlocksAndBuildings() throws Exception {
        MainActivity main = startMain();
        home(main).getView().findViewById(R.id.search_building).performClick();
        SearchOfficeActivity search = launch(SearchOfficeActivity.class, nextStarted(main, SearchOfficeActivity.class));
        // A fresh search screen with no history shows an empty list.
        assertEquals(Collections.emptyList(), shown(search));
        type(search, "钱江");
        // The block row carries its name and the label "板块", so it contributes two texts and comes
        // before the building.
        assertEquals(Arrays.asList("钱江新城", "板块", "钱江国际时代广场"), shown(search));
        assertFalse(search.findViewById(R.id.historyText).isShown());
        pick(search, "钱江新城");
        // Picking a block starts OfficeActivity with that block's id, 1011 here, in the "blockId"
        // extra.
        assertEquals(1011, nextStarted(search, OfficeActivity.class).getIntExtra("blockId", 0));
    }

    @Test
    public void pickedRowsAreKeptNewestFirstOnceEachUntilCleared() throws Exception {
        SearchOfficeActivity search = openSearch();
        type(search, "钱江");
        pick(search, "钱江新城");
        nextStarted(search, OfficeActivity.class);
        Thread.sleep(5); // history rows are stamped with the wall clock
        pick(search, "钱江国际时代广场");
        assertEquals(1, nextStarted(search, OfficeDetailActivity.class).getIntExtra("buildingId", 0));
        // Each pick gets a later stamp, so the newest-first order checked below is deterministic.
        Thread.sleep(5);
        pick(search, "钱江国际时代广场");
        nextStarted(search, OfficeDetailActivity.class);

        search = openSearch();
        // The building picked twice appears once and first as the latest pick, then the block's
        // two texts, then the clear row's text.
        List<String> history = Arrays.asList("钱江国际时代广场", "钱江新城", "板块", "清除搜索历史");
        assertEquals(history, shown(search));
        SearchView box = (SearchView) search.findViewById(R.id.search_view);
        box.setQuery("钱江", false);
        // Clearing the query right after typing must bring history back; a keyword answer arriving
        // later must not replace it.
        box.setQuery("", false);
        assertEquals("an answer after the text was cleared is dropped", history, shown(search));
        assertTrue(search.findViewById(R.id.historyText).isShown());
        pick(search, "钱江新城");
        assertEquals(1011, nextStarted(search, OfficeActivity.class).getIntExtra("blockId", 0));
        // The clear row empties both the visible list and the stored keyword table, as the two
        // asserts below check.
        search.findViewById(R.id.clear).performClick();
        assertEquals(Collections.emptyList(), shown(search));
        assertEquals(0, DbUtils.getSearchKeyWordService().queryAll().size());
    }

    @Test
    public void submitListsTheBuildingsMatchingTheKeyword() throws Exception {
        SearchOfficeActivity search = openSearch();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("钱江", true);
        // Passing true to setQuery submits the query, which starts the result screen with the text
        // under "query" instead of picking a row.
        Intent intent = nextStarted(search, OfficeListSearchResultActivity.class);
        assertEquals("钱江", intent.getStringExtra("query"));
        OfficeListSearchResultActivity result = launch(OfficeListSearchResultActivity.class, intent);
        View list = result.findViewById(R.id.recycler_view);
        waitFor(() -> texts(list).containsAll(Arrays.asList("钱江国际时代广场", "来福士中心", "华润大厦")));
        // The result list is filtered by the keyword, so a building without it stays out.
        assertFalse(texts(list).contains("黄龙世纪广场"));
    }
}
