/*
 * Shows either the user's reservations or saved rooms in one expandable pull-to-refresh list,
 * chosen by the intent's "type" extra. Pages are fetched through MyReserveCollectPresenter, and
 * its success and failure callbacks all go through updateListView or requestDataFailed. Paging
 * relies on lastObjectId, isRequestingData and isNoMoreData, which the pull gestures and the
 * callbacks read and reset. The adapter receives the activity so it can report child clicks and
 * collect deletions back.
 */
package com.wellania.searchoffice.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.adapter.ReserveCollectExpandableAdapter;
import com.wellania.searchoffice.bean.ReserveCollect;
import com.wellania.searchoffice.databinding.ActivityMyReserveCollectBinding;
import com.wellania.searchoffice.presenter.MyReserveCollectPresenter;
import com.wellania.searchoffice.util.ListUtils;

import java.util.ArrayList;

// 我的预约和我的收藏
public class MyReserveCollectActivity extends BaseActivity implements MyReserveCollectInterface,PullToRefreshBase.OnRefreshListener2{

	private static final int MY_RESERVE = 0;  // 我的预约
	private static final int MY_COLLECT = 1;  // 我的收藏
	/**
	 * Takes the "type" extra, which defaults to MY_RESERVE; a value other than 0 or 1 shows the
	 * collect title and loads nothing.
	 */
	private int type;     //加载数据列表的种类

	private ActivityMyReserveCollectBinding dataBinding;
	private MyReserveCollectPresenter myReserveCollectPresenter;
	private ReserveCollectExpandableAdapter adapter;
	/**
	 * 0 asks for the first page; after a pull-up it holds the id of the adapter's last item, which
	 * the presenter gets as the paging cursor.
	 */
	private int lastObjectId = 0;  // 用作分页的参数
	/**
	 * Stops requestData from starting a second request while one is pending; success and failure
	 * both clear it.
	 */
	private boolean isRequestingData = false; // 是否正在请求数据
	/**
	 * Set by an empty page and cleared only by pull-down, so pull-up stops requesting once the end
	 * is reached.
	 */
	private boolean isNoMoreData = false; // 是否无更多数据

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean setUserNeedLogin()
	{
		return true;
	}

	@Override
	public void doMainWork()
	{
		dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_reserve_collect);
		type = getIntent().getIntExtra("type",MY_RESERVE);
		dataBinding.setType(type);
		setTitle(type==MY_RESERVE ? getString(R.string.title_activity_my_reserve) : getString(R.string.title_activity_my_collect));
		myReserveCollectPresenter = new MyReserveCollectPresenter(this);
		if(type == MY_RESERVE){
			// The first load always uses cursor 0, so its result builds the adapter.
			myReserveCollectPresenter.onLoadMyReserve(lastObjectId,this);
		}else if(MY_COLLECT == type){
			myReserveCollectPresenter.onLoadMyCollect(lastObjectId,this);
		}
		dataBinding.expandList.setOnRefreshListener(this);
	}

	@Override
	public void onLoadMyReserveSuccess(ReserveCollect reserve) {
		updateListView(reserve);
	}

	@Override
	public void onLoadMyReserveFailed(String errMsg) {
		requestDataFailed(errMsg);
	}

	@Override
	public void onLoadMyCollectSuccess(ReserveCollect collect) {
		updateListView(collect);
	}

	@Override
	public void onLoadMyCollectFailed(String errMsg) {
		requestDataFailed(errMsg);
	}

	/**
	 * The adapter is created on the first non-empty page; after that, a page fetched with cursor 0
	 * replaces the list and any other page is appended to it.
	 */
	private void updateListView(ReserveCollect data) {
		isRequestingData = false;
		dismissPTRRefreshProgress();
		// An empty page also marks the end of the list, so later pull-ups only show the toast and
		// send no request; an empty first page also clears the list and count.
		if (ListUtils.isEmpty(data.getList())) {
			isNoMoreData = true;
			showToast("暂无更多数据");
			// With no adapter yet, nothing has been shown, so there is nothing to clear.
			if (adapter != null && lastObjectId == 0) {
				dataBinding.setNum(data.getTotalNumber());
				adapter.replaceAll(new ArrayList<>());
			}
			return;
		}
		dataBinding.setNum(data.getTotalNumber());
		if (adapter == null) {
			adapter = new ReserveCollectExpandableAdapter(this, type, this);
			dataBinding.expandList.getRefreshableView().setAdapter(adapter);
			adapter.addAll(data.getList());
		} else if (lastObjectId == 0) {
			adapter.replaceAll(data.getList());
		} else {
			adapter.addAll(data.getList());
		}
	}

	/**
	 * The shown list, the cursor and isNoMoreData stay as they were, so the same pull can be
	 * retried.
	 */
	private void requestDataFailed(String errorMsg) {
		isRequestingData = false;
		dismissPTRRefreshProgress();
		showToast(errorMsg);
	}

	@Override
	public void deleteCollect(int roomId,int groupPosition,int childPosition)
	{
		myReserveCollectPresenter.unCollect(roomId,groupPosition,childPosition, this);
	}

	@Override
	public void deleteCollectSuccess(int groupPosition,int childPosition) {
		showToast("取消收藏成功");
		// Lowers the shown count by one locally instead of reloading the list.
		dataBinding.setNum(dataBinding.getNum() - 1);
		adapter.remove(groupPosition,childPosition);
	}

	@Override
	public void deleteCollectFailed(String errMsg) {
		showToast(errMsg);
	}

	@Override
	public void onChildClick(int buildingId) {
		Intent intent = new Intent(this, OfficeDetailActivity.class);
		// Sent as a String because OfficeDetailActivity reads "buildingId" with getStringExtra.
		intent.putExtra("buildingId", String.valueOf(buildingId));
		startActivity(intent);
	}

	/**
	 * Once the end is reached, only a toast is shown and the spinner is dismissed; otherwise a
	 * request starts only when none is already pending.
	 */
	private void requestData() {
		if (isNoMoreData) {
			if (dataBinding.expandList.isRefreshing()) {
				dismissPTRRefreshProgress();
			}
			showToast("暂无更多数据");
		} else if (!isRequestingData) {
			isRequestingData = true;
			if(type == MY_RESERVE){
				myReserveCollectPresenter.onLoadMyReserve(lastObjectId,this);
			}else if(MY_COLLECT == type){
				myReserveCollectPresenter.onLoadMyCollect(lastObjectId,this);
			}
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Resetting both flags makes the next request a first page, which replaces the list in
		// updateListView.
		isNoMoreData = false;
		lastObjectId = 0;
		requestData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// For example, if the last shown item has id 42, the next page is requested with 42; with
		// no items, it falls back to a first-page request.
		if(adapter == null || adapter.getLastItem() == null){
			lastObjectId = 0;
		}else{
			lastObjectId = adapter.getLastItem().getId();
		}
		requestData();
	}

	private void dismissPTRRefreshProgress() {
		// Posting to the main looper runs onRefreshComplete on the UI thread, whatever thread the
		// callback arrived on.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				dataBinding.expandList.onRefreshComplete();
			}
		});
	}
}
