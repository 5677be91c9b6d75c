/*
 * Integration tests for the screen that lists a user's bookings (type 0) and favourites (type 1).
 * Each test logs in a fresh phone number and creates its data, either through the presenters with
 * recording callback proxies or through the visit form. It then launches MyReserveCollectActivity
 * and asserts on the texts shown under its content view. The list loads asynchronously, so every
 * check after a launch, click or drag first waits for a text, count or toast to appear.
 */
package com.wellania.searchoffice.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.wellania.searchoffice.AppTestSupport;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.presenter.OfficeBusinessPresenter;
import com.wellania.searchoffice.presenter.OfficePresenter;
import com.wellania.searchoffice.ui.ReserveVisitActivity;
import com.wellania.searchoffice.ui.activity.MyReserveCollectActivity;
import com.wellania.searchoffice.ui.activity.OfficeDetailActivity;
import com.wellania.searchoffice.ui.activity.OfficeDetailInterface;
import com.wellania.searchoffice.ui.activity.ReserveVisitInterface;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user's bookings and favourites; a tall screen shows every loaded row, as pull-up needs the list's end. */
@Config(qualifiers = "w360dp-h5000dp")
public class ReserveCollectTest extends AppTestSupport {

    /**
     * Creates a dynamic proxy for a callback interface that appends each invoked method's name to
     * calls and returns null. It suits only interfaces whose methods return void or objects: a
     * method with a primitive return type would make the proxy throw on the null result.
     */
    @SuppressWarnings("unchecked")
    private static <T> T callbacks(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        });
    }

    private static void book(int roomId) throws Exception {
        List<String> calls = new ArrayList<>();
        // The first-choice date is derived from the room id, so each booking row shows which room
        // it came from: room 103 gives "2030-01-03". The second date is always "2030-02-01".
        new OfficeBusinessPresenter(app()).sendOfficeReserve(String.format(Locale.ROOT, "2030-01-%02d", roomId - 100), "2030-02-01", String.valueOf(roomId),
                callbacks(ReserveVisitInterface.class, calls));
        // Passes only once onCommitSuccess is the one recorded call; any other callback keeps the
        // list from matching.
        waitFor(() -> calls.equals(Collections.singletonList("onCommitSuccess")));
    }

    private static void collect(int roomId) throws Exception {
        List<String> calls = new ArrayList<>();
        new OfficePresenter(app()).collectRoom(roomId, callbacks(OfficeDetailInterface.class, calls));
        // As in book, the wait needs collectRoomSuccess to be the only callback recorded.
        waitFor(() -> calls.equals(Collections.singletonList("collectRoomSuccess")));
    }

    private static MyReserveCollectActivity list(int type) {
        // The "type" extra selects the list: the tests pass 0 for bookings and 1 for favourites,
        // whose title is "我的收藏".
        return launch(MyReserveCollectActivity.class, new Intent(app(), MyReserveCollectActivity.class).putExtra("type", type));
    }

    private static List<String> shown(MyReserveCollectActivity a) {
        return texts(a.findViewById(android.R.id.content));
    }

    /**
     * Counts shown texts with the given prefix. "首选时间：" appears once per booking row, and "取消收藏"
     * once per favourite row.
     */
    private static int count(MyReserveCollectActivity a, String prefix) {
        int n = 0;
        for (String s : shown(a)) {
            n += s.startsWith(prefix) ? 1 : 0;
        }
        return n;
    }

    /**
     * Sends four touch events at x = 100: DOWN at from, MOVE a fifth of the way, MOVE at to, then
     * UP. pull(a, 1500, 300) gives y values 1500, 1260, 300, 300, an upward drag that loads the
     * next page. pull(a, 300, 1500) gives 300, 540, 1500, 1500, a downward drag that reloads from
     * the start.
     */
    private static void pull(MyReserveCollectActivity a, float from, float to) {
        View view = a.findViewById(R.id.expand_list);
        for (int i = 0; i < 4; i++) {
            long t = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, 100, i == 0 ? from : i == 1 ? from + (to - from) / 5 : to, 0);
            view.dispatchTouchEvent(e);
            // Returns the event to MotionEvent's pool once it has been dispatched.
            e.recycle();
        }
    }

    /**
     * Clicks the field to open the date dialog, sets the picker to today plus daysAhead and
     * confirms. It then returns that day as yyyy-MM-dd, the form the screen shows after "首选时间："
     * and "备选时间：".
     */
    private static String pickDate(ReserveVisitActivity a, int viewId, int daysAhead) throws Exception {
        a.findViewById(viewId).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls the month and year over, so a date near a month's end still gives a
        // valid day.
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.findViewById(R.id.date_confirm).performClick();
        assertFalse(dialog.isShowing());
        return String.format(Locale.ROOT, "%tF", day);
    }

    @Test
    public void aReserveVisitWithTwoDatesReachesTheBookingsList() throws Exception {
        login("13900002222");
        ReserveVisitActivity reserve = launch(ReserveVisitActivity.class,
                new Intent(app(), ReserveVisitActivity.class).putExtra("roomId", "104"));
        reserve.findViewById(R.id.submit).performClick();
        // Submitting with no date chosen is refused with a toast.
        assertEquals("请选择看房时间", ShadowToast.getTextOfLatestToast());
        String first = pickDate(reserve, R.id.firstChoose, 3);
        assertEquals("首选时间：" + first, ((TextView) reserve.findViewById(R.id.firstChoose)).getText().toString());
        // Clears the earlier toast, so the next assertion sees a toast from the second submit and
        // not the first.
        ShadowToast.reset();
        reserve.findViewById(R.id.submit).performClick();
        // One date is still not enough; the second choice is also required.
        assertEquals("请选择看房时间", ShadowToast.getTextOfLatestToast());
        String second = pickDate(reserve, R.id.secondChoose, 5);

        reserve.findViewById(R.id.submit).performClick();
        // The form finishes itself once the booking has been sent.
        waitFor(reserve::isFinishing);
        assertEquals("预约成功，我们会尽快与您联系。", ShadowToast.getTextOfLatestToast());
        MyReserveCollectActivity bookings = list(0);
        waitFor(() -> shown(bookings).contains("来福士中心"));
        List<String> texts = shown(bookings);
        assertTrue(texts.toString(), texts.contains("首选时间：" + first));
        assertTrue(texts.toString(), texts.contains("备选时间：" + second));
        assertTrue(texts.toString(), texts.contains("共预约1次"));
        // Booking rows carry no "取消收藏" button; only favourite rows do.
        assertFalse(texts.toString(), texts.contains("取消收藏"));
    }

    @Test
    public void favouritesAreGroupedByBuildingAndUncollectRemovesARow() throws Exception {
        login("13900003333");
        for (int room : new int[]{101, 102, 104}) {
            collect(room);
        }
        MyReserveCollectActivity favourites = list(1);
        waitFor(() -> shown(favourites).contains("来福士中心"));
        assertEquals("我的收藏", favourites.getTitle().toString());
        List<String> texts = shown(favourites);
        assertTrue(texts.toString(), texts.contains("共收藏3套房源") && texts.contains("万/月"));
        // Building groups appear in a fixed order, with 来福士中心 ahead of 钱江国际时代广场.
        assertTrue(texts.toString(), texts.indexOf("来福士中心") < texts.indexOf("钱江国际时代广场"));
        assertEquals(3, count(favourites, "取消收藏"));

        // findViewById returns the first match, the button in the top row. The top row's building
        // vanishes afterwards, so it held one of the three rooms.
        favourites.findViewById(R.id.collect_office).performClick();
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        texts = shown(favourites);
        assertTrue(texts.toString(), texts.contains("共收藏2套房源"));
        assertFalse(texts.toString(), texts.contains("来福士中心"));
        assertEquals(2, count(favourites, "取消收藏"));

        // A second screen over the same favourites removes the room now at the top of both
        // screens.
        MyReserveCollectActivity reopened = list(1);
        waitFor(() -> shown(reopened).contains("共收藏2套房源"));
        reopened.findViewById(R.id.collect_office).performClick();
        waitFor(() -> shown(reopened).contains("共收藏1套房源"));
        // The first screen still shows that room, so its click reaches a room that is no longer
        // collected. The server answers "未收藏该房源", and the stale count stays at 2.
        favourites.findViewById(R.id.collect_office).performClick();
        waitFor(() -> "未收藏该房源".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(favourites).contains("共收藏2套房源"));
        reopened.findViewById(R.id.reserve_collect_item).performClick();
        // The one remaining row opens the detail screen for building 1.
        assertEquals(1, nextStarted(reopened, OfficeDetailActivity.class).getIntExtra("buildingId", -1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void favouritesLongerThanTheScreenScrollToTheEndAndBackWithEveryBuildingOpen() throws Exception {
        login("13900005555");
        for (int room = 101; room <= 110; room++) {
            collect(room);
        }
        MyReserveCollectActivity favourites = list(1);
        waitFor(() -> shown(favourites).contains("共收藏10套房源"));
        ExpandableListView list = ((PullToRefreshExpandableListView) favourites.findViewById(R.id.expand_list)).getRefreshableView();
        assertTrue(list.canScrollVertically(1));
        // Scrolls to the last row and back to the top, which recycles group views, before the
        // count is checked.
        list.setSelection(list.getCount() - 1);
        settle();
        list.setSelection(0);
        settle();
        // With every group expanded, getCount is groups plus children. For 10 rooms, 14 rows means
        // 4 building headers and no group collapsed while scrolling.
        assertEquals("every building open", 14, list.getCount());
    }

    @Test
    public void bookingsLoadMoreByLastObjectIdUntilTheEndAndPullDownStartsOver() throws Exception {
        login("13900004444");
        // Building 1 (rooms 101-103) is split over both pages.
        for (int room = 101; room <= 112; room++) {
            book(room);
        }
        MyReserveCollectActivity bookings = list(0);
        // The first page holds 10 bookings while the total reads 12.
        waitFor(() -> count(bookings, "首选时间：") == 10);
        assertTrue(shown(bookings).contains("共预约12次"));
        // The first page holds the ten most recent bookings, 2030-01-03 to 2030-01-12. The two
        // oldest come only with the next page.
        assertTrue(shown(bookings).contains("首选时间：2030-01-03"));
        assertFalse(shown(bookings).contains("首选时间：2030-01-02"));

        pull(bookings, 1500, 300);
        waitFor(() -> count(bookings, "首选时间：") == 12);
        assertTrue(shown(bookings).contains("首选时间：2030-01-01"));
        ShadowToast.reset();
        // A pull past the last page loads nothing and only shows the "暂无更多数据" toast.
        pull(bookings, 1500, 300);
        waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(12, count(bookings, "首选时间："));

        // A downward drag drops the loaded pages and shows the first 10 again.
        pull(bookings, 300, 1500);
        waitFor(() -> count(bookings, "首选时间：") == 10);
        bookings.findViewById(R.id.reserve_collect_item).performClick();
        // The top row after the refresh opens building 5.
        assertEquals(5, nextStarted(bookings, OfficeDetailActivity.class).getIntExtra("buildingId", -1));
    }
}
