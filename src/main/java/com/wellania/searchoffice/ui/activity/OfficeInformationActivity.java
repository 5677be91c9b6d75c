/*
 * Loads a building's information through OfficePresenter, with no filter, and shows it as a list
 * titled with a fixed string. If "buildingId" is missing or 0, nothing is requested and the call
 * bar gets no click listener. Sharing and calling work as on the detail screen: sharing needs the
 * loaded detail, and calling dials the app's phone number.
 */
package com.wellania.searchoffice.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.adapter.OfficeInformationAdapter;
import com.wellania.searchoffice.bean.BuildingDetail;
import com.wellania.searchoffice.databinding.ActivityOfficeInformationBinding;
import com.wellania.searchoffice.presenter.OfficePresenter;
import com.wellania.searchoffice.util.DialogUtils;
import com.wellania.searchoffice.util.ShareUtils;

/**
 * 楼盘信息界面
 */
public class OfficeInformationActivity extends BaseActivity implements View.OnClickListener, OfficeDetailInterface {

    private OfficePresenter presenter;

    private OfficeInformationAdapter adapter;

    private ActivityOfficeInformationBinding dataBinding;

    private  BuildingDetail buildingDetail;

    @Override public boolean setUserNeedLogin() {
        return false;
    }

    @Override public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_office_information);
        int buildingId = getIntent().getIntExtra("buildingId", 0);
        // With buildingId 0 the layout is shown but no presenter is created.
        if (buildingId != 0) {
            presenter = new OfficePresenter(this);
            // A null filter requests the detail without filtering.
            presenter.requestOfficeDetail(buildingId, null, this);
            dataBinding.setTelephone(getPhoneNumber());
            dataBinding.callTelLl.setOnClickListener(this);
        }
    }

    @Override
    public void onLoadDetailSuccess(BuildingDetail building) {
        dataBinding.progressWheel.setVisibility(View.GONE);
        buildingDetail = building;
        // The call bar appears only after a successful load.
        dataBinding.callTelLl.setVisibility(View.VISIBLE);
        adapter = new OfficeInformationAdapter(this, building);
        dataBinding.listView.setAdapter(adapter);
        // The title is a fixed string, not the building's name.
        setTitle("楼盘信息");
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
                // The link is built from the building id, the same way as on the detail screen.
                String shareUrl = String.format("https://app.officefinder.example/building/%s", buildingDetail.getId());
                ShareUtils.share(this, buildingDetail.getName(), getResources().getString(R.string.share_des),
                        shareUrl);
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public String getPhoneNumber() {
        return SOApplication.getInstance().getPhoneNumber();
    }

    @Override
    public void onLoadDetailFailed(String errMsg) {
        // Failure only shows a toast; the progress wheel stays visible.
        showToast(errMsg);
    }

    @Override
    public void collectRoomSuccess() {

    }

    @Override
    public void collectRoomFailed(String errMsg) {

    }

    @Override
    public void unCollectRoomSuccess() {

    }

    @Override
    public void unCollectRoomFailed(String errMsg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the call bar is handled; other views fall through with no action.
            case R.id.call_tel_ll:
                DialogUtils.makePhoneCall(this, getPhoneNumber());
                break;
        }
    }
}
