/*
 * Exercises the home tab of MainActivity: recommended and incubator building slots, channel pages,
 * loan and resource buttons, gift bag, header fade and swipe refresh. Most tests reach a home part
 * fragment by its container id and check either the intent a click starts or the views after data
 * arrives. When the server is down at start, building slots stay invisible and channel tiles open
 * the office list without a filter extra. Once a server is back, a pull refreshes and fills the
 * pages. Some steps move the clock by one so a scroll comes to rest before the next touch.
 */
package com.wellania.searchoffice.home;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Channel;
import com.wellania.searchoffice.bean.response.HomeData;
import com.wellania.searchoffice.stub.server.StubBackendServer;
import com.wellania.searchoffice.ui.activity.BusinessFinancialDescribeActivity;
import com.wellania.searchoffice.ui.activity.BusinessOfficeRequirementActivity;
import com.wellania.searchoffice.ui.activity.BusinessOfficeSupplyActivity;
import com.wellania.searchoffice.ui.activity.EnterpriseGiftsActivity;
import com.wellania.searchoffice.ui.activity.IncubatorActivity;
import com.wellania.searchoffice.ui.activity.IncubatorDetailActivity;
import com.wellania.searchoffice.ui.activity.LauncherActivity;
import com.wellania.searchoffice.ui.activity.MainActivity;
import com.wellania.searchoffice.ui.activity.OfficeActivity;
import com.wellania.searchoffice.ui.activity.OfficeDetailActivity;
import com.wellania.searchoffice.ui.fragment.HomePagerAreaFragment;
import com.wellania.searchoffice.ui.fragment.ItemIncubatorFragment;
import com.wellania.searchoffice.ui.fragment.ItemRecommendFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTabTest extends HomeTestBase {

    @Test
    public void recommendedSlotOpensItsBuildingAndMoreOpensTheOfficeList() throws Exception {
        MainActivity main = startMain();
        View recommend = homePart(main, R.id.recommend).getView();
        // Slot 1 is the second slot; its parent shows the building name, and its click passes id 2
        // as buildingId.
        View slot = all(recommend, R.id.building_img).get(1);
        assertTrue(texts((View) slot.getParent()).contains("来福士中心"));
        slot.performClick();
        assertEquals(2, nextStarted(main, OfficeDetailActivity.class).getIntExtra("buildingId", 0));
        click(recommend, "更多楼盘");
        nextStarted(main, OfficeActivity.class);
    }

    @Test
    public void incubatorSlotOpensItsDetailUnusedSlotsHideAndMoreOpensTheList() throws Exception {
        MainActivity main = startMain();
        View incubator = homePart(main, R.id.incubator).getView();
        List<View> slots = all(incubator, R.id.building_img);
        // Slot 2 opens incubator 3. Slot 3 is still filled and visible, while the slots after the
        // data are invisible and no longer clickable.
        assertTrue(texts((View) slots.get(2).getParent()).contains("文三青年创业社区"));
        slots.get(2).performClick();
        assertEquals(3, nextStarted(main, IncubatorDetailActivity.class).getIntExtra("incubatorId", 0));
        assertEquals(View.VISIBLE, slots.get(3).getVisibility());
        assertEquals(View.INVISIBLE, slots.get(4).getVisibility());
        assertFalse(slots.get(5).isClickable());
        click(incubator, "更多孵化器");
        nextStarted(main, IncubatorActivity.class);
    }

    @Test
    public void channelPagesOpenTheOfficeListWithBlockScaleOrFitment() throws Exception {
        MainActivity main = startMain();
        View channel = homePart(main, R.id.channel).getView();
        // The first area tile passes blockId 1011. Clicking a tab's text moves the pager. Page 1's
        // third image passes a GroupEntity, and page 2's luxury image passes fitmentId as a
        // string.
        all(page(main, 0), R.id.image1).get(0).performClick();
        assertEquals(1011, nextStarted(main, OfficeActivity.class).getIntExtra("blockId", 0));
        click(channel, "团队规模");
        all(page(main, 1), R.id.image3).get(0).performClick();
        Channel.GroupEntity group = (Channel.GroupEntity) nextStarted(main, OfficeActivity.class).getSerializableExtra("groupScale");
        assertEquals("大型办公", group.getName());
        assertEquals(500, group.getMaxAreaSize());
        click(channel, "办公品质");
        all(page(main, 2), R.id.luxury_img).get(0).performClick();
        assertEquals("13", nextStarted(main, OfficeActivity.class).getStringExtra("fitmentId"));
    }

    /**
     * Finds a channel page by the tag FragmentPagerAdapter gives its fragments,
     * "android:switcher:<pager id>:<position>". A page the pager has not created yet yields null,
     * and the call then throws.
     */
    private static View page(MainActivity main, int position) {
        return homePart(main, R.id.channel).getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    @Test
    public void tilesTappedBeforeTheDataOpenTheWholeListAndTheChosenPageIsFilledWhenItComes() throws Exception {
        LauncherActivity splash = splashAnswered();
        waitWithClock(splash::isFinishing);
        // The server is stopped after the splash finishes but before Main is built from the intent
        // the splash started, so the home data request fails.
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(splash, MainActivity.class)).setup().get();
        settle();
        assertEquals(View.INVISIBLE, all(homePart(main, R.id.recommend).getView(), R.id.building_img).get(0).getVisibility());
        assertEquals(View.INVISIBLE, all(homePart(main, R.id.incubator).getView(), R.id.building_img).get(0).getVisibility());
        View channel = homePart(main, R.id.channel).getView();
        all(page(main, 0), R.id.image1).get(0).performClick();
        // Without home data, each tile opens the whole office list with no filter extra.
        assertFalse(nextStarted(main, OfficeActivity.class).hasExtra("blockId"));
        click(channel, "团队规模");
        all(page(main, 1), R.id.image3).get(0).performClick();
        assertFalse(nextStarted(main, OfficeActivity.class).hasExtra("groupScale"));
        click(channel, "办公品质");
        all(page(main, 2), R.id.luxury_img).get(0).performClick();
        assertFalse(nextStarted(main, OfficeActivity.class).hasExtra("fitmentId"));

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) home(main).getView().findViewById(R.id.swipe_refresh_layout);
        waitFor(() -> !swipe.isRefreshing());
        advanceClock(1); // lets the home's scroller come to rest
        server = new StubBackendServer(0);
        server.start();
        System.setProperty("searchoffice.api", server.getBaseUrl());
        // With a server back, the pull must start the spinner. The third channel page must then
        // show the fitment names from the new data.
        pull(swipe);
        assertTrue(swipe.isRefreshing());
        waitFor(() -> texts(page(main, 2)).contains("豪华装修"));
    }

    @Test
    public void shortOrMissingBuildingListsHideTheSlotsTheyDoNotFill() throws Exception {
        MainActivity main = startMain();
        ItemRecommendFragment recommend = (ItemRecommendFragment) homePart(main, R.id.recommend);
        List<View> slots = all(recommend.getView(), R.id.building_img);
        // One building fills slot 0 and hides slot 1. An entity with no list set hides even slot
        // 0, and the same holds for the incubator part.
        recommend.setData(new Gson().fromJson("{\"recommendBuildings\":[{\"id\":2,\"title\":\"来福士中心\"}]}", HomeData.RecommendEntity.class));
        assertEquals(View.VISIBLE, slots.get(0).getVisibility());
        assertEquals(View.INVISIBLE, slots.get(1).getVisibility());
        recommend.setData(new HomeData.RecommendEntity());
        assertEquals(View.INVISIBLE, slots.get(0).getVisibility());
        ItemIncubatorFragment incubator = (ItemIncubatorFragment) homePart(main, R.id.incubator);
        incubator.setData(new HomeData.IncubatorEntity());
        assertEquals(View.INVISIBLE, all(incubator.getView(), R.id.building_img).get(0).getVisibility());
    }

    @Test
    public void anAreaPageGivenItsBlocksBeforeItsViewShowsThem() throws Exception {
        MainActivity main = startMain();
        HomePagerAreaFragment area = new HomePagerAreaFragment();
        // The blocks are given before the fragment has a view. After it is added and laid out, the
        // view must show them, so the fragment keeps them until its view exists.
        area.setData(new Gson().<List<Channel.BlockEntity>>fromJson("[{\"blockId\":1011,\"name\":\"钱江新城\"}]",
                new TypeToken<List<Channel.BlockEntity>>() {}.getType()));
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, area).commit();
        settle();
        assertTrue(texts(area.getView()).contains("钱江新城"));
    }

    @Test
    public void loanButtonsOpenTheirDescriptionAndResourceButtonsOpenTheForms() throws Exception {
        MainActivity main = startMain();
        View financial = homePart(main, R.id.financial).getView();
        // The same three loan kinds as on the loan screen, each starting the description screen
        // with its type extra.
        int[] buttons = {R.id.property_loan, R.id.owner_loan, R.id.tenant_loan};
        String[] types = {"物业抵押贷", "业主按揭放大贷", "租客经营支持贷"};
        for (int i = 0; i < 3; i++) {
            financial.findViewById(buttons[i]).performClick();
            assertEquals(types[i], nextStarted(main, BusinessFinancialDescribeActivity.class).getStringExtra("type"));
        }
        View resource = homePart(main, R.id.resource).getView();
        resource.findViewById(R.id.room_demand).performClick();
        nextStarted(main, BusinessOfficeRequirementActivity.class);
        resource.findViewById(R.id.room_apply).performClick();
        nextStarted(main, BusinessOfficeSupplyActivity.class);
    }

    @Test
    public void giftBagWithJumpIdZeroOpensTheGiftScreen() throws Exception {
        MainActivity main = startMain();
        View gift = home(main).getView().findViewById(R.id.gift_bag);
        // The gift bag must be showing for the starting city before it is clicked.
        assertTrue(gift.isShown());
        gift.performClick();
        nextStarted(main, EnterpriseGiftsActivity.class);
    }

    @Test
    public void theHeaderFadesInOverTheFirst255PixelsOfScroll() throws Exception {
        View home = home(startMain()).getView();
        View header = home.findViewById(R.id.homeMenu);
        // The header background's alpha follows the scroll offset up to a cap: 100 pixels gives
        // about 100 (within 1), and 400 is past 255 so it stays at 255.
        home.findViewById(R.id.scroll_view).scrollTo(0, 100);
        assertEquals(100, header.getBackground().getAlpha(), 1);
        home.findViewById(R.id.scroll_view).scrollTo(0, 400);
        assertEquals(255, header.getBackground().getAlpha());
    }

    /**
     * A pull down at x 200 from y 50 through 300 to 600, 50 ms apart, long enough for
     * SwipeRefreshLayout to start refreshing.
     */
    private static void pull(View swipe) {
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 50, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 300, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 600, 0));
    }

    @Test
    public void pullToRefreshReloadsAndAFailedLoadStopsTheSpinnerWithAMessage() throws Exception {
        MainActivity main = startMain();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) home(main).getView().findViewById(R.id.swipe_refresh_layout);
        advanceClock(1); // lets the reload's scroll to the top finish
        pull(swipe);
        assertTrue(swipe.isRefreshing());
        waitFor(() -> !swipe.isRefreshing());
        advanceClock(1); // lets the home's scroller come to rest
        // A failed refresh must still stop the spinner and toast the connection failure, and the
        // buildings from the earlier load stay on screen.
        server.stop();
        pull(swipe);
        waitFor(() -> !swipe.isRefreshing());
        advanceClock(1); // lets the home's scroller come to rest
        assertEquals("连接服务器失败", ShadowToast.getTextOfLatestToast());
        assertTrue(homeTexts(main).contains("钱江国际时代广场"));
    }
}
