/*
 * Loads one building's detail through OfficePresenter and shows it in a two-column staggered grid.
 * Optional "filter" and "filter_area" extras go to the request and the adapter. A call bar dials
 * the app's phone number and appears once loading succeeds. The share menu item works only after
 * the detail has arrived.
 */
package com.wellania.searchoffice.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.adapter.OfficeDetailAdapter;
import com.wellania.searchoffice.bean.BuildingDetail;
import com.wellania.searchoffice.bean.request.OfficeRequestFilter;
import com.wellania.searchoffice.databinding.ActivityOfficeDetailBinding;
import com.wellania.searchoffice.presenter.OfficePresenter;
import com.wellania.searchoffice.util.DialogUtils;
import com.wellania.searchoffice.util.ShareUtils;

public class OfficeDetailActivity extends BaseActivity
    implements OfficeDetailInterface, View.OnClickListener {

  private OfficePresenter presenter;

  private OfficeDetailAdapter adapter;

  private ActivityOfficeDetailBinding dataBinding;

  /**
   * Null until onLoadDetailSuccess; the share item checks it.
   */
  private  BuildingDetail buildingDetail;

  private OfficeRequestFilter filter;

  /**
   * Stays -1 unless a "filter_area" extra is present; it is passed to the adapter as given.
   */
  private int blockId = -1;

  @Override public boolean setUserNeedLogin() {
    return false;
  }

  @Override public void doMainWork() {
    dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_office_detail);
    // Two vertical columns.
    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    dataBinding.recyclerView.setLayoutManager(manager);
    presenter = new OfficePresenter(this);
    // Falls back to 0 when the extra is missing, and the request is still made with that id.
    int buildingId = getIntent().getIntExtra("buildingId", 0);
    if (getIntent().hasExtra("filter")) {
      filter = (OfficeRequestFilter) getIntent().getSerializableExtra("filter");
    }
    if (getIntent().hasExtra("filter_area")) {
      blockId = getIntent().getIntExtra("filter_area", -1);
    }
    // The filter is null when no "filter" extra was given.
    presenter.requestOfficeDetail(buildingId, filter, this);
    dataBinding.setTelephone(getPhoneNumber());
    dataBinding.callTelRl.setOnClickListener(this);
  }

  public String getPhoneNumber() {
    return SOApplication.getInstance().getPhoneNumber();
  }

  @Override
  public void onLoadDetailSuccess(BuildingDetail building) {
    // The call bar is shown and the progress wheel hidden only on success; on failure the wheel
    // stays and only a toast appears.
    dataBinding.callTelRl.setVisibility(View.VISIBLE);
    dataBinding.progressWheel.setVisibility(View.GONE);
    buildingDetail = building;
    // A new adapter is built on each success from the building, filter and block id.
    adapter = new OfficeDetailAdapter(this, building, filter, blockId);
    dataBinding.recyclerView.setAdapter(adapter);
    setTitle(building.getName());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.share, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = true;
    switch (item.getItemId()) {
      case R.id.share:
        // nothing to share until the detail has loaded
        if (buildingDetail == null) {
          break;
        }
        // The share link puts the building id into a fixed address. The building name is the share
        // title and the share_des string is the description.
        String shareUrl = String.format("https://app.officefinder.example/building/%s", buildingDetail.getId());
        ShareUtils.share(this, buildingDetail.getName(), getResources().getString(R.string.share_des),
                shareUrl);
        break;
      default:
        // Other menu items go to the base class.
        result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  @Override public void onLoadDetailFailed(String errMsg) {
    showToast(errMsg);
  }

  @Override public void collectRoomSuccess() {

  }

  @Override public void collectRoomFailed(String errMsg) {

  }

  @Override public void unCollectRoomSuccess() {

  }

  @Override public void unCollectRoomFailed(String errMsg) {

  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.call_tel_rl:
        // Dials the same number that is bound into the layout.
        DialogUtils.makePhoneCall(this, getPhoneNumber());
        break;
      default:
        break;
    }
  }


}
