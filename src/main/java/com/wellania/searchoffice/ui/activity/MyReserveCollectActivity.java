/*
 * Requires login and shows either the user's reservations or collections, chosen by the "type"
 * extra, as an expandable list with one group per building. Data arrives page by page from
 * MyReserveCollectPresenter, which calls back the onLoad…Success or …Failed methods. Pulling down
 * reloads from cursor 0 and replaces the list. Pulling up passes the last item's id as the cursor
 * and appends. Removing a collected room lowers the shown count locally and removes its row by
 * group and child position.
 */
package com.wellania.searchoffice.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.adapter.ReserveCollectExpandableAdapter;
import com.wellania.searchoffice.bean.ReserveCollect;
import com.wellania.searchoffice.databinding.ActivityMyReserveCollectBinding;
import com.wellania.searchoffice.presenter.MyReserveCollectPresenter;

import java.util.ArrayList;

import me.melvivan.common.util.ListUtils;

public class MyReserveCollectActivity
    extends BaseActivity
    implements MyReserveCollectInterface, PullToRefreshBase.OnRefreshListener2 {

  private static final int MY_RESERVE = 0;//我的预约标识

  private static final int MY_COLLECT = 1;//我的收藏标识

  private ActivityMyReserveCollectBinding dataBinding;

  /**
   * Either MY_RESERVE or MY_COLLECT, defaulting to reserve when the extra is missing. It decides
   * the title, which presenter call is made and the adapter's mode.
   */
  private int type;

  private MyReserveCollectPresenter myReserveCollectPresenter;

  private ReserveCollectExpandableAdapter adapter;

  /**
   * Paging cursor: 0 requests the first page and replaces the list; any other value is the id of
   * the last shown item and appends.
   */
  private int lastObjectId = 0;

  /**
   * Stops overlapping pull requests. requestData sets it, and both the success and failure paths
   * clear it.
   */
  private boolean isRequestingData = false;

  /**
   * Set when a page comes back empty. Only pull-down clears it, so after the end a pull-up just
   * shows a toast.
   */
  private boolean isNoMoreData = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public boolean setUserNeedLogin() {
    return true;
  }

  @Override public void doMainWork() {
    dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_reserve_collect);
    type = getIntent().getIntExtra("type", MY_RESERVE);
    dataBinding.setType(type);
    setTitle(type == MY_RESERVE ? getString(R.string.title_activity_my_reserve)
        : getString(R.string.title_activity_my_collect));
    myReserveCollectPresenter = new MyReserveCollectPresenter(this);
    if (type == MY_RESERVE) {
      // The first load starts at cursor 0.
      myReserveCollectPresenter.onLoadMyReserve(lastObjectId, this);
    } else if (MY_COLLECT == type) {
      myReserveCollectPresenter.onLoadMyCollect(lastObjectId, this);
    }
    dataBinding.expandList.setOnRefreshListener(this);
    // A tap on a building is consumed, so no group collapses.
    dataBinding.expandList.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
      }
    });
  }

  @Override public void onLoadMyReserveSuccess(ReserveCollect reserve) {
    updateListView(reserve);
  }

  @Override public void onLoadMyReserveFailed(String errMsg) {
    requestDataFailed(errMsg);
  }

  @Override public void onLoadMyCollectSuccess(ReserveCollect collect) {
    updateListView(collect);
  }

  @Override public void onLoadMyCollectFailed(String errMsg) {
    requestDataFailed(errMsg);
  }

  private void updateListView(ReserveCollect data) {
    // The request flag and spinner are cleared first, on both the empty and the non-empty paths.
    isRequestingData = false;
    dismissPTRRefreshProgress();
    // An empty page marks the end of the data; an empty first page also clears the list and count.
    if (ListUtils.isEmpty(data.getList())) {
      isNoMoreData = true;
      showToast("暂无更多数据");
      // With no adapter yet, an empty first page leaves the list and the count binding untouched.
      if (adapter != null && lastObjectId == 0) {
        dataBinding.setNum(data.getTotalNumber());
        adapter.replaceAll(new ArrayList<>());
      }
    } else {
      dataBinding.setNum(data.getTotalNumber());
      // The adapter is created on the first non-empty page and attached to the inner
      // ExpandableListView.
      if (adapter == null) {
        adapter = new ReserveCollectExpandableAdapter(this, type, this);
        dataBinding.expandList.getRefreshableView().setAdapter(adapter);
        adapter.addAll(data.getList());
      } else {
        // Example: after pull-down, lastObjectId is 0 and the page replaces the list. After
        // pull-up with a last item id of 57, the page is added below.
        if (lastObjectId == 0) {
          adapter.replaceAll(data.getList());
        } else {
          adapter.addAll(data.getList());
        }
      }
      // ExpandableListView groups start collapsed, so groups are re-expanded after each change.
      expandAllGroups();
    }
  }

  /** Every building shows open: groups are expanded here, never while the list lays itself out. */
  private void expandAllGroups() {
    for (int i = 0; i < adapter.getGroupCount(); i++) {
      dataBinding.expandList.getRefreshableView().expandGroup(i);
    }
  }

  /**
   * On failure the cursor and isNoMoreData stay as they were, so the next pull asks for the same
   * page again.
   */
  private void requestDataFailed(String errorMsg) {
    isRequestingData = false;
    dismissPTRRefreshProgress();
    showToast(errorMsg);
  }

  @Override public void deleteCollect(int roomId, int groupPosition, int childPosition) {
    // The list positions travel with the request and come back in deleteCollectSuccess to remove
    // the right row.
    myReserveCollectPresenter.unCollect(roomId, groupPosition, childPosition, this);
  }

  @Override public void deleteCollectSuccess(int groupPosition, int childPosition) {
    showToast("取消收藏成功");
    // The count is lowered locally instead of being reloaded.
    dataBinding.setNum(dataBinding.getNum() - 1);
    adapter.remove(groupPosition, childPosition);
    expandAllGroups();
  }

  @Override public void deleteCollectFailed(String errMsg) {
    showToast(errMsg);
  }

  @Override public void onChildClick(int buildingId) {
    Intent intent = new Intent(this, OfficeDetailActivity.class);
    intent.putExtra("buildingId", buildingId);
    startActivity(intent);
  }

  private void requestData() {
    // Even with no more data, a running pull spinner is stopped, so the view does not stay in the
    // refreshing state.
    if (isNoMoreData) {
      if (dataBinding.expandList.isRefreshing()) {
        dismissPTRRefreshProgress();
      }
      showToast("暂无更多数据");
    } else {
      if (!isRequestingData) {
        isRequestingData = true;
        if (type == MY_RESERVE) {
          myReserveCollectPresenter.onLoadMyReserve(lastObjectId, this);
        } else if (MY_COLLECT == type) {
          myReserveCollectPresenter.onLoadMyCollect(lastObjectId, this);
        }
      }
    }
  }

  @Override public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
    isNoMoreData = false;
    lastObjectId = 0;
    requestData();
  }

  @Override public void onPullUpToRefresh(final PullToRefreshBase refreshView) {
    // With no adapter or no last item, the cursor falls back to 0, which loads the first page
    // again.
    if (adapter == null || adapter.getLastItem() == null) {
      lastObjectId = 0;
    } else {
      lastObjectId = adapter.getLastItem().getId();
    }
    requestData();
  }

  private void dismissPTRRefreshProgress() {
    // Posts to the main looper, so onRefreshComplete runs on the UI thread whatever thread the
    // callback came from.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override public void run() {
        dataBinding.expandList.onRefreshComplete();
      }
    });
  }
}
