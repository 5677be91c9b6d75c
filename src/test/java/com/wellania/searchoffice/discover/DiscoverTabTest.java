/*
 * Drives the Discover tab of the main screen opened from the splash. Its rows appear once the
 * city's services load, and each row and the two fixed entries open their own screens. Changing
 * the current city while the activity is paused changes which rows show after it resumes.
 */
package com.wellania.searchoffice.discover;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.ui.activity.BusinessFinancialLoanActivity;
import com.wellania.searchoffice.ui.activity.BusinessOfficeRequirementActivity;
import com.wellania.searchoffice.ui.activity.BusinessOfficeSupplyActivity;
import com.wellania.searchoffice.ui.activity.EnterpriseGiftsActivity;
import com.wellania.searchoffice.ui.activity.IncubatorActivity;
import com.wellania.searchoffice.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class DiscoverTabTest extends DiscoverTestSupport {

    @Test
    public void rowsFollowTheCitysServicesAndOpenTheirScreens() throws Exception {
        ActivityController<MainActivity> controller = mainAfterSplash();
        MainActivity main = controller.get();
        main.findViewById(R.id.tabDiscovery).performClick();
        // tab is looked up once and reused after the city change, so the checks at the end look at
        // the same fragment view.
        final View tab = main.getSupportFragmentManager().findFragmentById(R.id.fragment_discover).getView();
        waitFor(() -> withText(tab, "孵化器") != null);
        assertEquals("发现", ((Toolbar) tab.findViewById(R.id.toolbar)).getTitle().toString());

        ((View) withText(tab, "孵化器").getParent()).performClick();
        // nextStarted checks the started screen and takes that intent off the queue, so each later
        // check sees only the start that follows its own tap.
        nextStarted(main, IncubatorActivity.class);
        ((View) withText(tab, "企业服务").getParent()).performClick();
        nextStarted(main, EnterpriseGiftsActivity.class);
        ((View) withText(tab, "金融服务").getParent()).performClick();
        nextStarted(main, BusinessFinancialLoanActivity.class);
        tab.findViewById(R.id.apply_rl).performClick();
        nextStarted(main, BusinessOfficeRequirementActivity.class);
        tab.findViewById(R.id.put_rl).performClick();
        nextStarted(main, BusinessOfficeSupplyActivity.class);

        // Shanghai offers incubators but neither gifts nor loans.
        controller.pause();
        City shanghai = new City();
        shanghai.setId(321L);
        app().setCity(shanghai);
        // The city was changed between pause and resume, so the rows checked below are those shown
        // after resuming with city 321; settle lets the tab's requests answer first.
        controller.resume();
        settle();
        assertNotNull(withText(tab, "孵化器"));
        assertNull(withText(tab, "企业服务"));
        assertNull(withText(tab, "金融服务"));
    }
}
