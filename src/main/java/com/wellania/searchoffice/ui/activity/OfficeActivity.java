/*
 * Hosts a TabOfficeFragment with the action bar hidden and sets its filters from intent extras:
 * block id, fitment id and an optional area-size group. It turns on OfficeListFragment's back
 * button through static fields and finishes when it is pressed. In onDestroy it resets those
 * fields only if they still point here.
 */
package com.wellania.searchoffice.ui.activity;

import android.databinding.DataBindingUtil;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Channel;
import com.wellania.searchoffice.databinding.ActivityOfficeBinding;
import com.wellania.searchoffice.ui.callback.ClickBackListener;
import com.wellania.searchoffice.ui.fragment.OfficeListFragment;
import com.wellania.searchoffice.ui.fragment.TabOfficeFragment;

public class OfficeActivity extends BaseActivity implements ClickBackListener {

  private ActivityOfficeBinding dataBinding;

  private TabOfficeFragment officeFragment;

  @Override public boolean setUserNeedLogin() {
    return false;
  }

  @Override public void doMainWork() {
    dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_office);
    officeFragment = (TabOfficeFragment) getSupportFragmentManager().findFragmentById(R.id.office);
    // These static fields on OfficeListFragment affect any later instance, which will also show a
    // back button that calls this activity, until onDestroy resets them.
    OfficeListFragment.showBack = true;
    OfficeListFragment.clickBackListener = this;
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }

    // Is -1 when the extra is absent; the value goes to the fragment unchanged.
    int blockId = getIntent().getIntExtra("blockId", -1);
    officeFragment.setFilterWithBlock(blockId);

    String fitmentId = getIntent().getStringExtra("fitmentId");
    // Passed on even when null, if the extra is missing.
    officeFragment.setFilterWithFitment(fitmentId);

    Channel.GroupEntity group = null;
    // The area filter is set only when a non-null group arrives under "groupScale".
    if (getIntent().hasExtra("groupScale")) {
      group = (Channel.GroupEntity) getIntent().getSerializableExtra("groupScale");
    }

    if (group != null) {
      officeFragment.setFilterWithAreaSize(group.getMinAreaSize(), group.getMaxAreaSize());
    }
  }

  @Override public void onBackClick() {
    finish();
  }

  @Override protected void onDestroy() {
    // Clearing only when the listener is still this activity keeps the back button of another
    // OfficeActivity registered after this one.
    if (OfficeListFragment.clickBackListener == this) {
      OfficeListFragment.showBack = false;
      OfficeListFragment.clickBackListener = null;
    }
    super.onDestroy();
  }
}
