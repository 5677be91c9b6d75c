/*
 * Checks what SOApplication keeps in the database across a simulated restart. This covers the
 * logged-in user, where a second setUser leaves one row, and the selected city. The city falls
 * back to id 87 and is filled from the stored city, service and city-data rows when they exist.
 */
package com.wellania.searchoffice;

import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.User;
import com.wellania.searchoffice.bean.vo.CityDataVO;
import com.wellania.searchoffice.bean.vo.CitySupportServiceVO;
import com.wellania.searchoffice.bean.vo.CityVO;
import com.wellania.searchoffice.db.DbCore;
import com.wellania.searchoffice.db.DbTestSupport;
import com.wellania.searchoffice.db.DbUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StoredUserAndCityTest {

    private SOApplication app;

    @Before
    public void setUp() throws Exception {
        app = (SOApplication) RuntimeEnvironment.getApplication();
        DbTestSupport.resetServices();
    }

    /** A new process: a fresh database session and application state over the same database file. */
    private SOApplication restart() throws Exception {
        // Clearing DbUtils' cached services and running DbCore.init again makes the new
        // SOApplication read from the database, not from state the old instance holds.
        DbTestSupport.resetServices();
        DbCore.init(app);
        return new SOApplication();
    }

    private static User user(int id, String phone, String token) {
        User u = new User();
        u.setId(id);
        u.setPhoneNum(phone);
        u.setToken(token);
        u.setIsPartner(true);
        return u;
    }

    @Test
    public void oneUserIsKeptRestoredAfterRestartAndRemovedOnLogout() throws Exception {
        assertSame(app, SOApplication.getInstance());
        assertFalse(app.isLogin());
        app.setUser(user(1, "13800000001", "t1"));
        // The second user replaces the first: one row remains, and the restart below restores user
        // 2 with every field user() set.
        app.setUser(user(2, "13800000002", "t2"));
        assertEquals(1, DbUtils.getUserService().queryAll().size());

        SOApplication restarted = restart();
        User u = restarted.getUser_2();
        assertEquals(2, u.getId());
        assertEquals("13800000002", u.getPhoneNum());
        assertEquals("t2", u.getToken());
        assertTrue(u.getIsPartner());

        restarted.logout();
        assertFalse(restarted.isLogin(app));
        // The next restart finds no stored user, so logout removed the row from the database as
        // well as the in-memory state.
        assertNull(restart().getUser_2());
    }

    @Test
    public void currentCityFallsBackTo87AndFollowsTheSavedSelection() throws Exception {
        // With no saved selection and no city rows, getCurrentCity gives a bare City with id 87
        // and no name.
        City fallback = app.getCurrentCity();
        assertEquals(87, fallback.getId());
        assertNull(fallback.getName());

        DbUtils.getCityService().save(Arrays.asList(new CityVO(87L, "杭州市", "0571", 30.2, 120.1),
                new CityVO(88L, "上海", "021", 31.2, 121.4)));
        CitySupportServiceVO service = new CitySupportServiceVO(null, 5L, "众创空间", 88L);
        DbUtils.getCitySupportServiceService().save(Collections.singletonList(service));
        DbUtils.getCityDataService().save(Collections.singletonList(new CityDataVO(null, 7L, "price", "M", 88L)));
        // The name read back for city 87 differs from the saved one. The services and data saved
        // for 88 stay with 88.
        assertEquals("杭州", restart().getCurrentCity().getName());

        City shanghai = new City();
        shanghai.setId(88L);
        City noRow = new City();
        noRow.setId(99L);
        // Selecting 99, which has no row, and then 88 leaves one settings row, id 0, holding 88,
        // so each setCity overwrites the same selection.
        app.setCity(noRow);
        app.setCity(shanghai);
        assertEquals(1, DbUtils.getAppSettingService().queryAll().size());
        assertEquals(88L, (long) DbUtils.getAppSettingService().query(0L).getSelectedCityId());

        City current = restart().getCurrentCity();
        assertEquals(88, current.getId());
        assertEquals("021", current.getTelephone());
        assertEquals("众创空间", current.getServices().get(0).getName());
        assertEquals("M", current.getCityData().get(0).getObjectData());

        app.setCity(noRow);
        // Selecting 99 gives, after restart, a City with only that id and no name, not a fall-back
        // to 87.
        City bare = restart().getCurrentCity();
        assertEquals(99, bare.getId());
        assertNull(bare.getName());
    }
}
