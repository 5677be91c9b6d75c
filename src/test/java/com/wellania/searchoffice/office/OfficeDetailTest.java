/*
 * Robolectric tests drive the building detail screen and the screens it leads to: the building
 * information page, the photo viewer for header and room photos, the share chooser, the call
 * dialog, the favourites list and the visit form. Most tests open the detail through detail(),
 * which waits for the call bar to show as the sign that the building has loaded. They then tap a
 * view and check the intent the screen starts. roomViewer() chains two steps: it launches the
 * viewer from the very intent a tap on the first room produced, so viewer tests see the same
 * extras the app passes. Expected image addresses are built from the base URL of the inherited
 * server field.
 */
package com.wellania.searchoffice.office;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellania.searchoffice.AppTestSupport;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Room;
import com.wellania.searchoffice.bean.request.OfficeRequestFilter;
import com.wellania.searchoffice.ui.ReserveVisitActivity;
import com.wellania.searchoffice.ui.activity.AuthenticationActivity;
import com.wellania.searchoffice.ui.activity.BuildingSurroundActivity;
import com.wellania.searchoffice.ui.activity.MyReserveCollectActivity;
import com.wellania.searchoffice.ui.activity.OfficeDetailActivity;
import com.wellania.searchoffice.ui.activity.OfficeInformationActivity;
import com.wellania.searchoffice.ui.activity.PhotoViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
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

public class OfficeDetailTest extends AppTestSupport {

    /**
     * The building id travels as an int extra under "buildingId", the same key the information
     * screen is checked for below.
     */
    private static Intent detailIntent(int buildingId) {
        return new Intent(app(), OfficeDetailActivity.class).putExtra("buildingId", buildingId);
    }

    /**
     * Returns only once the call bar is shown; a building that fails to load never meets this
     * wait, which is why the unknown-building test launches the screen itself.
     */
    private static OfficeDetailActivity detail(Intent intent) throws Exception {
        OfficeDetailActivity d = launch(OfficeDetailActivity.class, intent);
        waitFor(() -> d.findViewById(R.id.call_tel_rl).isShown());
        return d;
    }

    /** The room sizes the detail shows, in order. */
    private static List<String> roomSizes(View root) {
        // Keeps texts made only of digits and the square-metre sign, so "120㎡" counts while the
        // filter label "0-100㎡" is skipped for its hyphen; order follows texts(root).
        List<String> out = new ArrayList<>();
        for (String t : texts(root)) {
            if (t.matches("\\d+㎡")) {
                out.add(t);
            }
        }
        return out;
    }

    /**
     * Searches depth-first, parent before children: the root itself wins if it is of the type,
     * otherwise the first match in child order, or null when nothing matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // The instanceof check sits in the loop condition, so a plain view runs no iterations and
        // falls through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The viewer as a tap on the building's first room opens it. */
    private static PhotoViewActivity roomViewer() throws Exception {
        OfficeDetailActivity d = detail(detailIntent(1));
        // findViewById returns the first view with the room id, which is room 101, as
        // aRoomOpensTheViewerWithThatRoom checks.
        d.findViewById(R.id.room).performClick();
        return launch(PhotoViewActivity.class, nextStarted(d, PhotoViewActivity.class));
    }

    @Test
    public void detailShowsTheBuildingWithMatchingRoomsFirst() throws Exception {
        // A 0 to 100 square-metre filter: of the rooms 80㎡, 120㎡ and 260㎡ only the 80㎡ one falls
        // inside it, and it heads the room list.
        OfficeRequestFilter filter = new OfficeRequestFilter();
        filter.setMinArea(new BigDecimal(0));
        filter.setMaxArea(new BigDecimal(100));
        OfficeDetailActivity d = detail(detailIntent(1).putExtra("filter", filter).putExtra("filter_area", -1));
        List<String> shown = texts(d.getWindow().getDecorView());
        assertEquals("钱江国际时代广场", d.getTitle().toString());
        // The filter's bounds show up as the "0-100㎡" label beside the building's name, district
        // and area texts.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("钱江国际时代广场", "江干区", "钱江新城", "0-100㎡")));
        assertEquals(Arrays.asList("80㎡", "120㎡", "260㎡"), roomSizes(d.getWindow().getDecorView()));
        // The price view carries only the number, with nothing appended to it.
        assertEquals("起 once, in the unit", "3.2", ((TextView) d.findViewById(R.id.building_price)).getText().toString());
    }

    @Test
    public void headerPhotosOpenTheViewerWithAllImages() throws Exception {
        OfficeDetailActivity d = detail(detailIntent(1));
        // Taps the first photo view found inside the banner; the viewer intent must list all three
        // header images in order, not just the tapped one.
        find(d.findViewById(R.id.convenientBanner), SimpleDraweeView.class).performClick();
        ArrayList<String> images = nextStarted(d, PhotoViewActivity.class).getStringArrayListExtra("imgList");
        assertEquals(Arrays.asList(server.getBaseUrl() + "/img/building-1-1.png", server.getBaseUrl() + "/img/building-1-2.png",
                server.getBaseUrl() + "/img/building-1-3.png"), images);
    }

    @Test
    public void headerInfoRowOpensTheBuildingInformation() throws Exception {
        OfficeDetailActivity d = detail(detailIntent(1));
        d.findViewById(R.id.building_des_item).performClick();
        // The default of 0 makes a missing buildingId extra fail the check instead of passing by
        // accident.
        assertEquals(1, nextStarted(d, OfficeInformationActivity.class).getIntExtra("buildingId", 0));
    }

    @Test
    public void aRoomOpensTheViewerWithThatRoom() throws Exception {
        OfficeDetailActivity d = detail(detailIntent(1));
        d.findViewById(R.id.room).performClick();
        Intent viewer = nextStarted(d, PhotoViewActivity.class);
        // The room goes along as a Serializable extra, and imgList holds that room's own two
        // photos, not the building's.
        assertEquals(101, ((Room) viewer.getSerializableExtra("room")).getRoomId());
        assertEquals(Arrays.asList(server.getBaseUrl() + "/img/room-101-1.png", server.getBaseUrl() + "/img/room-101-2.png"),
                viewer.getStringArrayListExtra("imgList"));
    }

    @Test
    public void shareOffersTheBuildingsLink() throws Exception {
        OfficeDetailActivity d = detail(detailIntent(1));
        // The share item starts a chooser wrapping an ACTION_SEND intent, with the building name
        // as subject and text ending in a link built from the building id.
        shadowOf(d).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("钱江国际时代广场", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://app.officefinder.example/building/1"));
    }

    @Test
    public void callBarCallsTheCityHotline() throws Exception {
        // Starts the app through the splash before opening the detail; the hotline asserted below
        // is checked with that start-up done.
        OfficeListTest.startApp();
        OfficeDetailActivity d = detail(detailIntent(1));
        d.findViewById(R.id.call_tel_rl).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the number before anything is dialled; only the positive button goes on
        // to start the call.
        assertEquals("呼叫 :400-000-0000", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work the button posts runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals("android.intent.action.CALL", call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void anUnknownBuildingTellsWhyAndHasNothingToShare() throws Exception {
        // Uses launch() directly because detail() would wait forever for a call bar that an
        // unknown building never shows.
        OfficeDetailActivity d = launch(OfficeDetailActivity.class, detailIntent(999));
        // The error toast is the sign that the load has finished and failed.
        waitFor(() -> "楼盘不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(d.findViewById(R.id.call_tel_rl).isShown());
        // With no building loaded, the share item starts nothing, so the next started activity is
        // null.
        shadowOf(d).clickMenuItem(R.id.share);
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void informationShowsTheBuildingAndItsMapRowOpensTheSurroundings() throws Exception {
        OfficeInformationActivity info = launch(OfficeInformationActivity.class,
                new Intent(app(), OfficeInformationActivity.class).putExtra("buildingId", 1));
        // The null check keeps the wait from throwing while the map row is not yet in the layout.
        waitFor(() -> info.findViewById(R.id.map_detail_ll) != null && info.findViewById(R.id.map_detail_ll).isShown());
        List<String> shown = texts(info.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("江干区富春路 290 号", "竣工时间", "2006年", "车位120个，5.0元/小时，410.0元/月")));
        info.findViewById(R.id.map_detail_ll).performClick();
        // The surroundings screen gets the building name and its location as one comma-separated
        // string.
        Intent surround = nextStarted(info, BuildingSurroundActivity.class);
        assertEquals("钱江国际时代广场", surround.getStringExtra("name"));
        assertEquals("120.2185,30.2515", surround.getStringExtra("location"));
    }

    @Test
    public void roomViewerCountsPagesAndDescribesTheRoom() throws Exception {
        PhotoViewActivity viewer = roomViewer();
        TextView counter = (TextView) viewer.findViewById(R.id.text);
        // The counter reads current page over page count, starting at 1/2 for the room's two
        // photos.
        assertEquals("1/2", counter.getText().toString());
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("钱江国际时代广场 120㎡ 精装修，采光好"));
        View pager = viewer.findViewById(R.id.viewer);
        // A leftward drag of half the pager's width turns to the second page, and the counter
        // follows to 2/2.
        OfficeListTest.drag(pager, pager.getWidth() / 2, 0);
        assertEquals("2/2", counter.getText().toString());
    }

    @Test
    public void collectingNeedsALogin() throws Exception {
        PhotoViewActivity viewer = roomViewer();
        // Without a login, tapping the collect label opens the authentication screen instead of
        // collecting.
        withText(viewer.getWindow().getDecorView(), "收藏").performClick();
        nextStarted(viewer, AuthenticationActivity.class);
    }

    @Test
    public void collectAndUncollectChangeTheLabelAndTheFavourites() throws Exception {
        // Logs in first so the collect tap reaches the server.
        login("13800000001");
        PhotoViewActivity viewer = roomViewer();
        View root = viewer.getWindow().getDecorView();
        withText(root, "收藏").performClick();
        // The label flips to the uncollect text once the collect succeeds, and the success toast
        // follows.
        waitFor(() -> withText(root, "取消收藏") != null);
        assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());
        // The favourites screen is launched fresh, so it shows the list as it stands now: one
        // room, this building's 120㎡ room.
        View collects = collects();
        waitFor(() -> texts(collects).containsAll(Arrays.asList("共收藏1套房源", "钱江国际时代广场", "120㎡")));

        withText(root, "取消收藏").performClick();
        waitFor(() -> withText(root, "收藏") != null);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        View none = collects();
        // After uncollecting, the fresh favourites screen reports no data by toast and the
        // building no longer appears.
        waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(none).contains("钱江国际时代广场"));
    }

    /** The user's favourites screen, as the user tab opens it. */
    private static View collects() {
        // Type 1 selects the favourites list; LoginAndAccountTest shows type 0 opening the
        // reservations.
        return launch(MyReserveCollectActivity.class, new Intent(app(), MyReserveCollectActivity.class).putExtra("type", 1))
                .getWindow().getDecorView();
    }

    @Test
    public void reserveOpensTheVisitFormForTheRoom() throws Exception {
        PhotoViewActivity viewer = roomViewer();
        viewer.findViewById(R.id.reserve_visit).performClick();
        // The room id reaches the visit form as the String "101", not as the int the Room object
        // carries.
        assertEquals("101", nextStarted(viewer, ReserveVisitActivity.class).getStringExtra("roomId"));
    }
}
