/*
 * Shows one building's details in a RecyclerView, loaded by the "buildingId" and optional "filter"
 * extras. On success the full detail is kept, and the adapter gets a clone trimmed to the first
 * three rooms; the adapter then calls loadMoreBuilding, which appends pages of ten rooms taken
 * from the full list. Reserving, collecting and uncollecting require login, or else
 * AuthenticationActivity is opened. The slider auto-cycle is stopped in onPause and restarted in
 * onResume.
 */
package com.wellania.searchoffice.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.AuthenticationActivity;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.adapter.OfficeDetailAdapter;
import com.wellania.searchoffice.bean.BuildingDetail;
import com.wellania.searchoffice.bean.OfficeRequestFilter;
import com.wellania.searchoffice.bean.Room;
import com.wellania.searchoffice.databinding.ActivityOfficeDetailBinding;
import com.wellania.searchoffice.presenter.OfficeDataRequestPresenter;
import com.wellania.searchoffice.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPagerActivity;

// 写字楼的详情
public class OfficeDetailActivity extends BaseActivity implements OfficeDetailInterface,View.OnClickListener {

    public static final int REQUEST_CODE = 1;

    private ActivityOfficeDetailBinding dataBinding;
    private OfficeDataRequestPresenter officeDataRequestPresenter;

    private BuildingDetail buildingDetail;
    private OfficeDetailAdapter adapter;
    /**
     * Row of the latest collect or uncollect tap, read by the success callback to update that row;
     * only the most recent tap is kept.
     */
    private int position;

    /**
     * Set in pageInit; it counts pages of limit rooms after the first headSize, and it stays 0
     * when there are three or fewer rooms.
     */
    private int totalPage = 0; // 总页数
    private int pageNo = 1; // 当前页
    private int limit = 10 ; // 默认10条
    private int headSize = 3 ; // 头部默认显示的条数
    /**
     * The list the adapter shows: pageInit sets it into the clone and loadMoreBuilding appends to
     * it.
     */
    private List<Room> roomList ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_office_detail);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String buildingId = getIntent().getStringExtra("buildingId");
        OfficeRequestFilter officeRequestFilter = (OfficeRequestFilter) getIntent().getSerializableExtra("filter");
        officeDataRequestPresenter = new OfficeDataRequestPresenter(this);
        officeDataRequestPresenter.requestOfficeDetail(buildingId,officeRequestFilter,this);
        dataBinding.callTel.setOnClickListener(this);
    }

    @Override
    public void onLoadDetailSuccess(BuildingDetail buildingDetail) {
        // Keeps the untrimmed detail, because loadMoreBuilding slices later pages from it.
        this.buildingDetail = buildingDetail;
        adapter = new OfficeDetailAdapter(this, pageInit(buildingDetail),this);
        dataBinding.recyclerView.setAdapter(adapter);
        setTitle(buildingDetail.getName());
    }

    @Override
    public void onLoadDetailFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void reserveVisit(int roomId) {
        if(SOApplication.getInstance().isLogin(this)){
            Intent intent = new Intent(this,ReserveVisitActivity.class);
            intent.putExtra("roomId",String.valueOf(roomId));
            startActivity(intent);
        }else{
            startActivity(new Intent(this, AuthenticationActivity.class));
        }
    }

    @Override
    public void collectRoom(int roomId, int position) {
        // The position is stored even when the user is sent to log in instead.
        this.position = position;
        if(SOApplication.getInstance().isLogin(this)){
            officeDataRequestPresenter.collectRoom(roomId, this);
        }else {
            startActivity(new Intent(this, AuthenticationActivity.class));
        }
    }

    @Override
    public void unCollectRoom(int roomId, int position) {
        this.position = position;
        if(SOApplication.getInstance().isLogin(this)){
            officeDataRequestPresenter.unCollect(roomId, this);
        }else {
            startActivity(new Intent(this, AuthenticationActivity.class));
        }
    }

    @Override
    public void collectRoomSuccess() {
        showToast("添加收藏成功");
        adapter.collectResult(position, true);
    }

    @Override
    public void collectRoomFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void unCollectRoomSuccess() {
        showToast("取消收藏成功");
        adapter.collectResult(position, false);
    }

    @Override
    public void unCollectRoomFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void roomsImg(ArrayList<String> imgList) {
        Intent intent = new Intent(this, PhotoPagerActivity.class);
        intent.putExtra("photos", imgList);
        // Opens the photo pager with the room images and its delete action turned off.
        intent.putExtra("show_delete", false);
        startActivityForResult(intent, OfficeDetailActivity.REQUEST_CODE);
    }

    /**
     * With 25 rooms and totalPage 3: page 1 adds rooms 3 to 12 and page 2 adds rooms 13 to 22; at
     * pageNo 3 the last branch adds rooms 23 and 24 and reports no more data.
     */
    @Override
    public void loadMoreBuilding() {
        boolean noMoreData = true;
        if (pageNo < totalPage) {
            roomList.addAll(buildingDetail.getRooms().subList(limit * (pageNo-1)+headSize, limit*pageNo+headSize));
            noMoreData = false;
            pageNo++;
        } else if (pageNo == totalPage) {
            roomList.addAll(buildingDetail.getRooms().subList(limit * (pageNo-1)+headSize, buildingDetail.getRooms().size()));
            noMoreData = true;
        }
        // With three or fewer rooms, neither branch runs, and noMoreData stays true.
        adapter.loadMoreBuilding(roomList, noMoreData);
    }

    // 默认加载前三条
    private BuildingDetail pageInit(BuildingDetail _buildingDetail) {
        BuildingDetail newBuildingDetail = null;
        try {
            newBuildingDetail = (BuildingDetail) _buildingDetail.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (null != newBuildingDetail.getRooms() && newBuildingDetail.getRooms().size() > headSize) {
            totalPage = (newBuildingDetail.getRooms().size()-headSize) % limit == 0 ?
                    (newBuildingDetail.getRooms().size()-headSize) / limit : (newBuildingDetail.getRooms().size()-headSize) / limit + 1;
            roomList = new ArrayList<>();
            roomList.addAll(newBuildingDetail.getRooms().subList(0, headSize));
            newBuildingDetail.setRooms(roomList);
        }
        return newBuildingDetail;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.call_tel:
                DialogUtils.makePhoneCall(this, getString(R.string.service_number));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter exists only after the detail has loaded.
        if(adapter != null){
            adapter.sliderAutoCycle(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adapter != null){
            adapter.sliderAutoCycle(true);
        }
    }
}
