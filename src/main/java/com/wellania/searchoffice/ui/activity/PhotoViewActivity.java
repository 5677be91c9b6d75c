package com.wellania.searchoffice.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.adapter.LocalPagerAdapter;
import com.wellania.searchoffice.bean.BuildingDetail;
import com.wellania.searchoffice.bean.Room;
import com.wellania.searchoffice.databinding.ActivityPhotoViewBinding;
import com.wellania.searchoffice.presenter.OfficePresenter;
import com.wellania.searchoffice.ui.ReserveVisitActivity;
import com.wellania.searchoffice.util.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 图片浏览："imgList" 的图片左右翻页；带 "room" 时还显示房间描述，可收藏、预约看房、致电。
 * A room without images shows the default building picture.
 */
public class PhotoViewActivity extends BaseActivity implements OfficeDetailInterface, View.OnClickListener {

    private ActivityPhotoViewBinding dataBinding;
    private OfficePresenter officePresenter;
    private Room room;

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_view);
        officePresenter = new OfficePresenter(this);
        ArrayList<String> imgList = getIntent().getStringArrayListExtra("imgList");
        room = (Room) getIntent().getSerializableExtra("room");

        final LocalPagerAdapter adapter = imgList == null || imgList.isEmpty()
                ? new LocalPagerAdapter(this, R.mipmap.building_default, Collections.singletonList(""))
                : new LocalPagerAdapter(this, -1, imgList);
        dataBinding.viewer.setAdapter(adapter);
        dataBinding.indicator.setViewPager(dataBinding.viewer);
        showPageNumber(0, adapter.getCount());
        dataBinding.viewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                showPageNumber(position, adapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        dataBinding.setTelephone(SOApplication.getInstance().getPhoneNumber());
        if (room != null) {
            dataBinding.setRoom(room);
            dataBinding.description.setText(room.getRoomDescription());
        }
        dataBinding.reserveVisit.setOnClickListener(this);
        dataBinding.collect.setOnClickListener(this);
        dataBinding.callTel.setOnClickListener(this);
    }

    private void showPageNumber(int position, int count) {
        dataBinding.text.setText((position + 1) + "/" + count);
    }

    @Override
    public void onClick(View v) {
        if (v == dataBinding.callTel) {
            DialogUtils.makePhoneCall(this, SOApplication.getInstance().getPhoneNumber());
        } else if (v == dataBinding.reserveVisit) {
            // The reserve screen asks for a login itself.
            Intent intent = new Intent(this, ReserveVisitActivity.class);
            intent.putExtra("roomId", String.valueOf(room.getRoomId()));
            startActivity(intent);
        } else if (v == dataBinding.collect) {
            if (!SOApplication.getInstance().isLogin()) {
                startActivity(new Intent(this, AuthenticationActivity.class));
            } else if (room.isCollected()) {
                officePresenter.unCollect(room.getRoomId(), this);
            } else {
                officePresenter.collectRoom(room.getRoomId(), this);
            }
        }
    }

    @Override
    public void onLoadDetailSuccess(BuildingDetail buildingDetail) {
    }

    @Override
    public void onLoadDetailFailed(String errMsg) {
    }

    @Override
    public void collectRoomSuccess() {
        room.setCollected(true);
        dataBinding.setRoom(room);
        showToast("添加收藏成功");
    }

    @Override
    public void collectRoomFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void unCollectRoomSuccess() {
        room.setCollected(false);
        dataBinding.setRoom(room);
        showToast("取消收藏成功");
    }

    @Override
    public void unCollectRoomFailed(String errMsg) {
        showToast(errMsg);
    }
}
