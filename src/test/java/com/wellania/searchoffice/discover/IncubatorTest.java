/*
 * Drives the incubator screens against a stub backend: the list with its pull-up paging, area
 * filter and row clicks, the older list fragment's retry after its first load fails, the toolbar's
 * switch between list and map, and the detail screen's fields, photo viewer, surroundings screen,
 * default image and error toast. Each test launches a screen through the DiscoverTestSupport
 * helpers. It then either waits for text to appear in the window's decor view, checks views
 * directly, or reads the intent of the next activity started. Tests that stop the server do so
 * before the request they need to fail. One then starts a new StubBackendServer and points the
 * "searchoffice.api" system property at it before the next pull.
 */
package com.wellania.searchoffice.discover;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.stub.server.StubBackendServer;
import com.wellania.searchoffice.ui.activity.BuildingSurroundActivity;
import com.wellania.searchoffice.ui.activity.IncubatorActivity;
import com.wellania.searchoffice.ui.activity.IncubatorDetailActivity;
import com.wellania.searchoffice.ui.activity.PhotoViewActivity;
import com.wellania.searchoffice.ui.fragment.IncubatorListFragment;
import com.wellania.searchoffice.ui.fragment.IncubatorMapFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class IncubatorTest extends DiscoverTestSupport {

    /**
     * Sends a four-event vertical swipe at x 100: down at fromY, a move a quarter of the way, a
     * move to toY, then up at toY, with event times 50 ms apart. For drag(view, 350, 50) the y
     * values are 350, 275, 50, 50, a pull up; swapping the arguments pulls down. Each event is
     * recycled after dispatch because obtain takes it from a shared pool.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {fromY, fromY + (toY - fromY) / 4, toY, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void listShowsTheCitysIncubatorsFiltersByAreaPagesAndOpensOne() throws Exception {
        final IncubatorActivity screen = launch(IncubatorActivity.class);
        final View decor = screen.getWindow().getDecorView();
        waitFor(() -> withText(decor, "钱塘创客空间") != null);
        shown(screen, "孵化器");
        settle();
        // Scrolled to the end, the user pulls up past the last incubator: there is no next page.
        View pullList = screen.findViewById(R.id.listView);
        ListView list = ((PullToRefreshListView) pullList).getRefreshableView();
        // Pulls up at most ten times while the inner ListView can still scroll further down. The
        // loop stops once the last row is reachable, or after ten drags even if more pages keep
        // arriving.
        for (int i = 0; i < 10 && list.canScrollVertically(1); i++) {
            drag(pullList, 350, 50);
            settle();
        }
        shown(screen, "滨江智造工场");
        drag(pullList, 350, 50);
        waitFor(() -> "暂无更多数据".equals(toast()));
        shown(screen, "滨江智造工场");

        // The filter menu lists the areas. Picking one reloads the list for that area, so a row
        // from another area must vanish and one from the picked area appear, and block_name shows
        // the picked area.
        screen.findViewById(R.id.filter_menu).performClick();
        settle();
        clickRow(shown(screen, "西湖区"));
        waitFor(() -> withText(decor, "滨江智造工场") == null && withText(decor, "文三青年创业社区") != null);
        assertEquals("西湖区", ((TextView) screen.findViewById(R.id.block_name)).getText().toString());

        clickRow(shown(screen, "文三青年创业社区"));
        // The row click passes the incubator's id as the int extra "incubatorId"; the default of 0
        // would mean the extra was missing.
        assertEquals(3, nextStarted(screen, IncubatorDetailActivity.class).getIntExtra("incubatorId", 0));
    }

    @Test
    public void anAreaPickedWhileTheListReloadsFiltersTheList() throws Exception {
        final IncubatorActivity screen = launch(IncubatorActivity.class);
        final View decor = screen.getWindow().getDecorView();
        waitFor(() -> withText(decor, "钱塘创客空间") != null);
        settle();
        screen.findViewById(R.id.filter_menu).performClick();
        settle();
        View pullList = screen.findViewById(R.id.listView);
        ListView list = ((PullToRefreshListView) pullList).getRefreshableView();
        // Pulls down up to ten times while the list can still scroll up, bringing it to its first
        // row so the next pull down reloads instead of scrolling.
        for (int i = 0; i < 10 && list.canScrollVertically(-1); i++) {
            drag(pullList, 50, 350);
            settle();
        }
        drag(pullList, 50, 350); // at the top, the pull reloads the list
        Thread.sleep(500); // the reload's answer waits for the main looper, so it is still pending below
        // The area is picked while the reload is still pending, and the final wait requires the
        // area's rows, not the reload's, to be what remains.
        clickRow(shown(screen, "西湖区"));
        waitFor(() -> withText(decor, "钱塘创客空间") == null && withText(decor, "文三青年创业社区") != null);
    }

    @Test
    public void theAreaFilterOpensNothingWithoutTheAreas() throws Exception {
        // With the server stopped before launch, the area request fails, so the filter menu has no
        // area row to show.
        server.stop();
        IncubatorActivity screen = launch(IncubatorActivity.class);
        settle();
        screen.findViewById(R.id.filter_menu).performClick();
        settle();
        assertNull(withText(screen.getWindow().getDecorView(), "西湖区"));
    }

    @Test
    public void theOlderListLoadsTheFirstPageOnAPullUpAfterItsFirstLoadFailed() throws Exception {
        IncubatorActivity screen = launch(IncubatorActivity.class);
        View decor = screen.getWindow().getDecorView();
        waitFor(() -> withText(decor, "钱塘创客空间") != null);
        // Stopping only after the first list has loaded makes only the replacement fragment's
        // request fail.
        server.stop();
        // The older incubator list (fragment/) in the screen's place: its first load fails.
        screen.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new com.wellania.searchoffice.fragment.IncubatorListFragment()).commit();
        waitFor(() -> "连接服务器失败".equals(toast()));
        // The new server's URL goes into the system property so the next request reaches it. The
        // pull up on the replacement list then must load the first page, shown by the first
        // incubator appearing.
        server = new StubBackendServer(0);
        server.start();
        System.setProperty("searchoffice.api", server.getBaseUrl());
        drag(screen.findViewById(R.id.listView), 350, 50);
        waitFor(() -> withText(decor, "钱塘创客空间") != null);
    }

    @Test
    public void theToolbarSwitchesToTheMapAndTheMapSwitchesBack() throws Exception {
        mainAfterSplash();
        IncubatorActivity screen = launch(IncubatorActivity.class);
        settle();
        // Tapping the toolbar's map text puts the map fragment in the container and removes that
        // text. The rotate button then brings back the list fragment.
        shown(screen, "地图").performClick();
        settle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof IncubatorMapFragment);
        assertNull(withText(screen.getWindow().getDecorView(), "地图"));
        screen.findViewById(R.id.rotate).performClick();
        settle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof IncubatorListFragment);
        ViewGroup toolbar = (ViewGroup) screen.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar; the test only needs one of them to finish the
        // activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void detailShowsTheIncubatorAndOpensItsPhotosAndSurroundings() throws Exception {
        // Id 1 is requested. The title is set only once the detail has loaded, so waiting on it
        // waits for the data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncubatorDetailActivity.class).putExtra("incubatorId", 1);
        final IncubatorDetailActivity detail = launch(IncubatorDetailActivity.class, intent);
        waitFor(() -> "钱塘创客空间".equals(String.valueOf(detail.getTitle())));
        settle();
        assertEquals("900元/工位/月起", ((TextView) detail.findViewById(R.id.building_price)).getText().toString());
        shown(detail, "950㎡");
        shown(detail, "工商注册");
        shown(detail, "公交站步行 3 分钟");
        // Tapping the subway tab replaces the bus walking time with the subway one.
        detail.findViewById(R.id.traffic_subway).performClick();
        settle();
        shown(detail, "地铁站步行 5 分钟");

        // The station image opens the photo viewer with three image URLs. The banner's first image
        // opens it with a list whose first entry ends in that incubator's first image path.
        detail.findViewById(R.id.station_img).performClick();
        assertEquals(3, nextStarted(detail, PhotoViewActivity.class).getStringArrayListExtra("imgList").size());
        firstImage((ViewGroup) detail.findViewById(R.id.convenientBanner)).performClick();
        assertTrue(nextStarted(detail, PhotoViewActivity.class).getStringArrayListExtra("imgList").get(0).endsWith("/img/incubator-1-1.png"));

        detail.findViewById(R.id.map_detail_rl).performClick();
        // The map row starts the surroundings screen with the location as one comma-joined string
        // plus the incubator's name.
        Intent surround = nextStarted(detail, BuildingSurroundActivity.class);
        assertEquals("120.2195,30.253", surround.getStringExtra("location"));
        assertEquals("钱塘创客空间", surround.getStringExtra("name"));
    }

    @Test
    public void anIncubatorWithoutImagesShowsTheDefaultImage() throws Exception {
        // The stub gives id 6 no images, so the default image view must be visible instead of a
        // banner.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncubatorDetailActivity.class).putExtra("incubatorId", 6);
        final IncubatorDetailActivity detail = launch(IncubatorDetailActivity.class, intent);
        waitFor(() -> "徐汇共享办公".equals(String.valueOf(detail.getTitle())));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.default_img).getVisibility());
    }

    @Test
    public void anUnknownIncubatorShowsTheServersMessage() throws Exception {
        // Id 99 is unknown to the stub, and its error message is shown as a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncubatorDetailActivity.class).putExtra("incubatorId", 99);
        launch(IncubatorDetailActivity.class, intent);
        waitFor(() -> "孵化器不存在".equals(toast()));
    }
}
