/*
 * Shows one of five tab fragments from the layout at a time, picked by a radio-button tab bar, and
 * starts locating the device as soon as it is created. When the located city differs from the
 * app's current city, it offers a switch. If the user accepts, it hands the matching stored city
 * to the current tab as if it were an activity result. While an office tab menu is open, the back
 * key only closes it. Otherwise a second back press within two seconds is needed to exit.
 */
package com.wellania.searchoffice.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.baidu.mapapi.location.CityFormatUtils;
import com.baidu.mapapi.location.Location;
import com.baidu.mapapi.location.LocationInterface;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.vo.CityVO;
import com.wellania.searchoffice.databinding.ActivityMainBinding;
import com.wellania.searchoffice.db.DbUtils;
import com.wellania.searchoffice.ui.fragment.TabDiscoverFragment;
import com.wellania.searchoffice.ui.fragment.TabHomeFragment;
import com.wellania.searchoffice.ui.fragment.TabMapFragment;
import com.wellania.searchoffice.ui.fragment.TabOfficeFragment;
import com.wellania.searchoffice.ui.fragment.TabUserFragment;
import com.wellania.searchoffice.util.DefaultValue;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.melvivan.common.util.ListUtils;

public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, LocationInterface {

  /**
   * Used for real activity results and for the city switch the location dialog sends through
   * onActivityResult, so tab fragments handle both the same way.
   */
  public static final int REQUEST_CODE_SELECT_CITY = 100;

  private ActivityMainBinding dataBinding;

  /**
   * Id of the checked tab button. It starts at 0, so the first check of tabHome always differs and
   * triggers switchFragment. onActivityResult also reads it to choose which tab gets results.
   */
  private int currentCheckTabId = 0;

  /**
   * Cached by switchFragment. onActivityResult uses these fields, so they are set before any
   * result only because onCreate checks a tab first.
   */
  private TabHomeFragment tabHomeFragment;
  private TabOfficeFragment tabOfficeFragment;
  /**
   * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
   * the first press always count as more than 2000 ms later.
   */
  private long exitTime = 0;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    // The listener is set before check(), so checking tabHome goes through onCheckedChanged and
    // actually shows the home fragment.
    dataBinding.tabBar.setOnCheckedChangeListener(MainActivity.this);
    dataBinding.tabBar.check(R.id.tabHome);

    // This activity is passed as the LocationInterface, so results arrive in onLocationChanged or
    // onLocationFailed.
    SOApplication.getInstance().startLocate(this, this);
  }

  @Override public void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  @Override public void onLocationChanged(final Location myLocation) {
    // Both names go through CityFormatUtils.formatName before comparing, so two spellings that
    // format the same do not raise the dialog.
    String currentCity = CityFormatUtils.formatName(SOApplication.getInstance().getCurrentCity().getName());
    final String locateCity = CityFormatUtils.formatName(myLocation.getCity());
    if (!locateCity.equals(currentCity)) {
      // The dialog cannot be cancelled, so the user must press a button; the negative button does
      // nothing but close it.
      new MaterialDialog.Builder(this).title("提示")
          .theme(Theme.LIGHT)
          .content("检测到当前城市:" + locateCity + ",是否切换")
          .positiveText("好的")
          .onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
              // Looks for the located name among the cities stored in the local database, by exact
              // match. If the list is empty or nothing matches, the current city stays as it was.
              List<CityVO> cityVOs = DbUtils.getCityService().queryAll();
              List<City> cities = DefaultValue.parseCityVO2City(cityVOs);
              if (!ListUtils.isEmpty(cities)) {
                for (City c : cities) {
                  if (locateCity.equals(c.getName())) {
                    SOApplication.getInstance().setCity(c);
                    Intent intent = new Intent();
                    intent.putExtra("SelectedCity", c);
                    // Calls its own onActivityResult with a result built here, carrying the city
                    // under "SelectedCity", so the current home or office tab gets it just like a
                    // real result.
                    onActivityResult(MainActivity.REQUEST_CODE_SELECT_CITY, RESULT_OK, intent);
                    // Only the first matching city is used.
                    return;
                  }
                }
              }
            }
          })
          .negativeText("取消")
          .cancelable(false)
          .show();
    }
  }

  @Override public void onLocationFailed(String errMsg) {

  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // A back press that closed an office menu is consumed and never counts toward exiting.
      if (!checkIfOfficeTabMenuIsExpanded()) {
        // Example: with exitTime 0, a press at 10000 shows the toast and stores 10000. A press at
        // 11500 is 1500 ms later, which is at most 2000, so the activity finishes. A press at
        // 12500 instead shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
          Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
          exitTime = System.currentTimeMillis();
          return true;
        } else {
          // After finish(), the press still falls through to super.onKeyDown.
          finish();
        }
      } else {
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Returns true only when the office fragment is visible and hideMenus(true) returns true. The
   * check itself makes that call.
   */
  private boolean checkIfOfficeTabMenuIsExpanded() {
    boolean isExpanded = false;
    TabOfficeFragment topFrag =
        (TabOfficeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_office);
    if (topFrag != null && topFrag.isVisible()) {
      if (topFrag.hideMenus(true)) {
        isExpanded = true;
      }
    }
    return isExpanded;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Tapping the tab that is already selected does nothing.
    if (checkedId != currentCheckTabId) {
      currentCheckTabId = checkedId;
      switchFragment(checkedId);
    }
  }

  /**
   * Looks up all five fragments from the layout on each call. They are hidden in one transaction,
   * and then only the chosen one is shown. Every tab except the user tab also gets
   * onTabSelected().
   */
  public void switchFragment(int fragmentId) {
    tabHomeFragment = (TabHomeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_home);
    tabOfficeFragment = (TabOfficeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_office);
    TabDiscoverFragment tabDiscoverFragment =
        (TabDiscoverFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_discover);
    TabUserFragment tabUserFragment = (TabUserFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_user);
    TabMapFragment tabMapFragment = (TabMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.hide(tabHomeFragment);
    fragmentTransaction.hide(tabOfficeFragment);
    fragmentTransaction.hide(tabMapFragment);
    fragmentTransaction.hide(tabDiscoverFragment);
    fragmentTransaction.hide(tabUserFragment);

    switch (fragmentId) {
      case R.id.tabHome:
        fragmentTransaction.show(tabHomeFragment);
        tabHomeFragment.onTabSelected();
        break;
      case R.id.tabOffice:
        fragmentTransaction.show(tabOfficeFragment);
        tabOfficeFragment.onTabSelected();
        break;
      case R.id.tabMap:
        fragmentTransaction.show(tabMapFragment);
        tabMapFragment.onTabSelected();
        break;
      case R.id.tabDiscovery:
        fragmentTransaction.show(tabDiscoverFragment);
        tabDiscoverFragment.onTabSelected();
        break;
      case R.id.tabUser:
        fragmentTransaction.show(tabUserFragment);
        break;
    }

    // Leaving for any tab other than office calls hideMenus(false) on the office fragment, where
    // the back-key path passes true.
    if (fragmentId != R.id.tabOffice && tabOfficeFragment != null) {
      tabOfficeFragment.hideMenus(false);
    }

    // All the hide and show steps take effect together when the transaction is committed.
    fragmentTransaction.commit();
  }

  @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the home or office tab, whichever is current, receives results. Results are not passed
    // on while the map, discover or user tab is showing.
    if (currentCheckTabId == R.id.tabOffice) {
      tabOfficeFragment.onActivityResult(requestCode, resultCode, data);
    }
    if (currentCheckTabId == R.id.tabHome) {
      tabHomeFragment.onActivityResult(requestCode, resultCode, data);
    }
  }
}
