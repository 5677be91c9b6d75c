/*
 * Checks how a city is chosen and how location fixes are handled. The home city button starts
 * SelectCityActivity for result with request code 100. Picking a row finishes that screen with the
 * chosen City in the result and makes it the app's current city. Delivering the result to
 * MainActivity reloads home with that city's buildings and shows or hides sections. The located
 * row, at index 1, uses the city from the "searchoffice.location" property; for a city not offered
 * it toasts and stays open. The last test feeds BDLocation fixes straight into MyLocationListener.
 */
package com.wellania.searchoffice.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.location.MyLocationListener;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.ui.activity.MainActivity;
import com.wellania.searchoffice.ui.activity.SelectCityActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CityTest extends HomeTestBase {

    /** Clicks the list row that shows the given text (row 1 is the located city, cities follow from row 3). */
    private static void pick(SelectCityActivity select, int row, String shown) throws Exception {
        // The list is the first child of the content frame, and settle runs before its children
        // are read so the rows exist. getChildAt counts visible children, so row numbers match
        // list positions only while the list sits at its top.
        ListView list = (ListView) ((ViewGroup) select.findViewById(android.R.id.content)).getChildAt(0);
        settle();
        View view = list.getChildAt(row);
        assertTrue(texts(view).toString(), texts(view).contains(shown));
        list.performItemClick(view, row, row);
    }

    @Test
    public void cityButtonPicksTheOtherCityAndHomeShowsItsDataAndServices() throws Exception {
        MainActivity main = startMain();
        View home = home(main).getView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.financial_container).getVisibility());
        home.findViewById(R.id.locationBtn_rl).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectCityActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);

        SelectCityActivity select = launch(SelectCityActivity.class, started.intent);
        // Row 4 is Shanghai in the stub's list. Its id 321 must come back in the result and become
        // the current city.
        pick(select, 4, "上海");
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(321, ((City) shadowOf(select).getResultIntent().getSerializableExtra("SelectedCity")).getId());
        assertEquals(321, app().getCurrentCity().getId());

        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        waitFor(() -> homeTexts(main).contains("陆家嘴金融中心") && homeTexts(main).contains("张江创新工场"));
        assertFalse(homeTexts(main).contains("钱江国际时代广场"));
        assertTrue(homeTexts(main).contains("上海"));
        // For this city the incubator section shows while the gift bag and financial sections are
        // gone, although the financial section was visible before.
        assertEquals(View.VISIBLE, home.findViewById(R.id.incubator_container).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.gift_bag).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.financial_container).getVisibility());
    }

    @Test
    public void theLocatedRowPicksTheLocatedCityOnlyWhenItIsSupported() throws Exception {
        // The property holds latitude, longitude and city name. Since Beijing is not offered, the
        // pick leaves the current city at 87.
        System.setProperty("searchoffice.location", "39.915,116.404,北京市");
        startMain();
        SelectCityActivity select = launch(SelectCityActivity.class);
        pick(select, 1, "北京");
        assertEquals("当前定位城市暂未开通", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
        assertEquals(87, app().getCurrentCity().getId());

        System.setProperty("searchoffice.location", "31.2397,121.4998,上海市");
        // Main is launched again so the new location is read before the second select screen
        // opens.
        launch(MainActivity.class);
        select = launch(SelectCityActivity.class);
        pick(select, 1, "上海");
        assertTrue(select.isFinishing());
        assertEquals(321, app().getCurrentCity().getId());
    }

    @Test
    public void aCachedFixIsStoredAndAnUnlistedErrorIsReported() throws Exception {
        MyLocationListener listener = new MyLocationListener(app());
        BDLocation fix = new BDLocation();
        // A cached fix counts as a success, so its latitude is stored as the current location.
        fix.setLocType(BDLocation.TypeCacheLocation);
        fix.setCity("上海市");
        fix.setLatitude(31.2397);
        listener.onReceiveLocation(fix);
        assertEquals(31.2397, app().getCurrentLocation().getLatitude(), 0);
        fix.setLocType(505); // key check failed
        listener.onReceiveLocation(fix);
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
    }
}
