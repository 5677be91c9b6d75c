package com.wellania.searchoffice.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.view.MenuItem;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.IncubatorOnMap;
import com.wellania.searchoffice.ui.callback.IncubatorMapInterface;
import com.wellania.searchoffice.ui.fragment.IncubatorListFragment;
import com.wellania.searchoffice.ui.fragment.IncubatorMapFragment;

import java.util.List;

/**
 * 孵化器：列表与地图切换。The list's toolbar carries the switch to the map as a menu item; the
 * map switches back with its own button.
 */
public class IncubatorActivity extends BaseActivity implements IncubatorMapInterface {
    private static final int MENU_SWITCH = 1;

    private boolean showingMap = false;

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        DataBindingUtil.setContentView(this, R.layout.activity_incubator_list);
        // Set before the list installs its toolbar, which takes the activity title.
        setTitle(R.string.tab_title_incubator);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new IncubatorListFragment()).commit();
    }

    @Override
    public void onSwitchMenuClick() {
        showingMap = !showingMap;
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.container, showingMap ? new IncubatorMapFragment() : new IncubatorListFragment())
                .commit();
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!showingMap) {
            menu.add(Menu.NONE, MENU_SWITCH, Menu.NONE, "地图").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SWITCH) {
            onSwitchMenuClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onIncubatorOnMapRequestSuccess(List<IncubatorOnMap> incubators) {
        // The map fragment requests and shows its own markers.
    }

    @Override
    public void onIncubatorOnMapRequestFailed(String msg) {
    }
}
