/*
 * Shows a paged, pull-to-refresh list of office buildings with four drop-down filters (area,
 * price, area size, others), plus a search mode in which a keyword from the arguments drives the
 * request with the fragment's own filter. Filter choices are stored on the parent returned by
 * getParent(); refreshFilterMenu turns them into menu labels, request-param fields and the
 * parent's filter. requestData restarts at page 0 and asks OfficePresenter for the list, and
 * scrolling to the end calls loadMoreData for the next page. Results come back through
 * onOfficeListRequestSuccess or onOfficeListRequestFailed, which clear the loading state, replace
 * or append adapter rows and may start follow-up requests queued by setFilter or the setters.
 */
package com.wellania.searchoffice.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.adapter.OfficeListAdapter;
import com.wellania.searchoffice.bean.Building;
import com.wellania.searchoffice.bean.request.OfficeListRequestParam;
import com.wellania.searchoffice.bean.request.OfficeRequestFilter;
import com.wellania.searchoffice.bean.response.FilterItemFormatted;
import com.wellania.searchoffice.bean.vo.AppSettingsVO;
import com.wellania.searchoffice.databinding.EmptyOfficeListBinding;
import com.wellania.searchoffice.databinding.FragmentOfficeListBinding;
import com.wellania.searchoffice.databinding.WidgetOfficeListMenuBinding;
import com.wellania.searchoffice.db.DbUtils;
import com.wellania.searchoffice.presenter.OfficePresenter;
import com.wellania.searchoffice.ui.activity.BusinessOfficeRequirementActivity;
import com.wellania.searchoffice.ui.activity.OfficeDetailActivity;
import com.wellania.searchoffice.ui.activity.SearchOfficeActivity;
import com.wellania.searchoffice.ui.callback.ClickBackListener;
import com.wellania.searchoffice.ui.callback.OfficeFilterInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.DateUtils;
import com.wellania.searchoffice.util.DefaultValue;
import com.wellania.searchoffice.util.FilterMatchUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melvivan.common.interf.recyclerview.OnItemClickListener;
import me.melvivan.common.util.ListUtils;
import me.melvivan.dropmenu.bean.MenuItemBean;
import me.melvivan.dropmenu.callback.OnMenuClickListener;
import me.melvivan.dropmenu.fragment.DoubleDropMenuFragment;
import me.melvivan.dropmenu.fragment.SingleDropMenuFragment;
import me.melvivan.dropmenu.presenter.MenuPresenter;

/**
 * 写字楼列表界面的Fragment，
 * 也是作为写字楼页面列表地图切换部分的主要UI展示
 */
public class OfficeListFragment extends OfficeChildFragment implements OfficeListInterface, OfficeFilterInterface,
	OnMenuClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener<Building>, View.OnClickListener {
	/**
	 * Argument key; onCreate treats any non-null arguments bundle as search mode and reads the
	 * keyword from it.
	 */
	private static final String PARAM_KEYWORD = "keyword";
	/**
	 * Static, so one listener is shared by every instance; the back button only calls it when it
	 * is non-null.
	 */
	public static ClickBackListener	clickBackListener	= null;
	/**
	 * Static handler used only to post the delayed follow-up requests in
	 * onOfficeListRequestSuccess.
	 */
	private static Handler			handler				= new Handler();
	/**
	 * Static flag read by setUpTopBar each time it runs, so it affects every instance that sets up
	 * its top bar afterwards.
	 */
	public static boolean			showBack			= false;
	
	private OfficeListAdapter adapter;

	public FragmentOfficeListBinding	dataBinding;			// ui数据绑定
	public WidgetOfficeListMenuBinding	menuDataBinding;
	public EmptyOfficeListBinding		emptyOfficeListBinding;	// 空白view

	private MenuPresenter presenter;
	private OfficePresenter officePresenter;

	public OfficeListRequestParam	officeListRequestParam;
	private OfficeRequestFilter		filter;
	private FilterItemFormatted		menuItems;

	private DoubleDropMenuFragment	areaFilterFragment;
	private SingleDropMenuFragment	areaSizeFilterFragment;
	private SingleDropMenuFragment	priceFilterFragment;
	private DoubleDropMenuFragment	othersFilterFragment;

	private boolean isRequestingData = false; // 是否正在请求数据，防止多次请求
	private boolean allDataAreRequested = false; // 是否所有数据都已经请求完

	private String keyword; // 传送过来的关键字
	private boolean isSearchMode = false; // 是否处于搜索模式
	
	/**
	 * Zero-based page number: requestData resets it to 0, loadMoreData increments it, and each
	 * request copies it into officeListRequestParam.
	 */
	private int pageIndex = 0;
	
	/**
	 * Creates the search-mode variant; the keyword ends up in officeListRequestParam through
	 * onCreate and initVariables.
	 */
	public static OfficeListFragment newSearchInstance(String keyword) {
		OfficeListFragment fragment = new OfficeListFragment();
		Bundle args = new Bundle();
		args.putString(PARAM_KEYWORD, keyword);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * One-shot flags for follow-up requests, read after the next successful list response;
	 * needRequest stops the block request from repeating once it has run.
	 */
	private boolean needRequest = true;
	private boolean fitmentNeedRequest = false;
	private boolean scaleNeedRequest = false;
	/**
	 * Block id given to setFilter; -1 means no block was requested.
	 */
	private int blockId = -1;

	private FilterMatchUtils filterMatchUtils;

	/**
	 * Maps a block id and a fitment string onto filter menu items, stores them on the parent and
	 * refreshes labels and request fields; it does not request data itself. An empty fitMent skips
	 * the second lookup.
	 */
	public void setFilter(int block, String fitMent) {
		blockId = block;
		filterMatchUtils = new FilterMatchUtils();
		MenuItemBean areaBean = filterMatchUtils.setFilterItemWithBlock(block, menuItems);
		if (areaBean != null) {
			getParent().menuSelectedArea = areaBean;
			refreshFilterMenu();
		}
		if (!"".equals(fitMent)) {
			Map<Integer, MenuItemBean> fitMentMap = filterMatchUtils.setFilterItemWithFitment(fitMent, menuItems);
			if (fitMentMap != null) {
				getParent().menuSelectedOthers = fitMentMap;
				refreshFilterMenu();
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			isSearchMode = true;
			keyword = getArguments().getString(PARAM_KEYWORD);
		}
		// The options menu is enabled only outside search mode.
		setHasOptionsMenu(isSearchMode ? false : true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_office_list, container, false);
		// Records the city the list was built for, so that onTabSelected can detect a city switch.
		lastCityId = getCurrentCityId();
		return dataBinding.getRoot();
	}

	public void setUpTopBar() {
		dataBinding.topBar.setVisibility(View.VISIBLE);
		// 需要时显示返回键
		if (showBack) {
			dataBinding.back.setVisibility(View.VISIBLE);
			dataBinding.back.setOnClickListener(this);
		} else {
			dataBinding.back.setVisibility(View.GONE);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewFirstCreate();		//开始执行显示数据的方法
	}

	private long lastCityId;

	/**
	 * Runs onCityChange only when the current city differs from the recorded one, then records the
	 * new city; the new-room query runs on every call but is limited to once per day by
	 * needShowNewRoomCount.
	 */
	public void onTabSelected() {
		setUpTopBar();
		if (lastCityId != getCurrentCityId()) {
			onCityChange();
			lastCityId = getCurrentCityId();
		}
		requestNewRoomCount();
	}

	public long getCurrentCityId() {
		return SOApplication.getInstance().getCurrentCity().getId();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Casting the parent fragment throws ClassCastException if the parent does not implement
		// OfficeInterface; onDetach clears the reference, so clicks check it for null.
		officeInterface = ((OfficeInterface) getParentFragment());
	}

	@Override
	public void onDetach() {
		super.onDetach();
		officeInterface = null;
	}

	@Override
	void initViews() {
		menuDataBinding = dataBinding.filterMenusContainer;
		emptyOfficeListBinding = dataBinding.applyPage;
		adapter = new OfficeListAdapter(getActivity(), this);
		dataBinding.recyclerView.setAdapter(adapter);				//给列表设置它的适配器显示值
		initNotification(dataBinding.view, dataBinding.toastPlace);
		// In search mode the top bar is not set up here; onTabSelected can still set it up later.
		if (!isSearchMode) {
			setUpTopBar();
		}
	}

	@Override
	void initListeners() {
		dataBinding.swipeRefreshLayout.setOnRefreshListener(this);	//下拉刷新的监听
		dataBinding.searchBuilding.setOnClickListener(this);
		dataBinding.btnMap.setOnClickListener(this);
		menuDataBinding.menuArea.setOnClickListener(this);
		menuDataBinding.menuPrice.setOnClickListener(this);
		menuDataBinding.menuAreaSize.setOnClickListener(this);
		menuDataBinding.menuOthers.setOnClickListener(this);

		// 给列表设置滚动监听事件,实现加载更多的功能
		dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// 当用户滚动到屏幕底部，也就是已经显示列表底部的时候，请求加载更多数据
				LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recyclerView.getLayoutManager();
				int lastViewItemPosition = layoutManager.findLastVisibleItemPosition();
				if (adapter != null) {
					int totalItemCount = adapter.getActuallyItemCount();
					// 判断是否滑动到底部
					if (lastViewItemPosition == totalItemCount) {
						loadMoreData();
					}
				}
			}
		});
	}

	@Override
	void initVariables() {
		if (filter == null) {
			filter = new OfficeRequestFilter();
		}
		officeListRequestParam = new OfficeListRequestParam();
		officeListRequestParam.setPageIndex(0);
		officeListRequestParam.setKeyword(keyword);
		officeListRequestParam.setAreaId(-1);
		officeListRequestParam.setBlockId(-1);

		isRequestingData = false;
		allDataAreRequested = false;
	}

	@Override
	void initPresenters() {
		officePresenter = new OfficePresenter(getActivity());
	}

	@Override
	void initFilterMenuView() {
		// 隐藏
		dataBinding.filterMenusContainer.getRoot().setVisibility(View.GONE);
	}

	@Override
	void initFilterMenuData() {
		getParent().initDefaultMenuData();

		areaFilterFragment = null;
		areaSizeFilterFragment = null;
		priceFilterFragment = null;
		othersFilterFragment = null;
	}

	@Override
	public void requestFilterData() {
		requestFilterData(this);
	}

	@Override
	void showFilterMenu(FilterItemFormatted menuItems) {
		menuDataBinding.getRoot().setVisibility(View.VISIBLE);
		this.menuItems = menuItems;
		presenter = new MenuPresenter(this, dataBinding.dropMenuView, true);
	}

	@Override
	void refreshFilterMenu() {
		if (getParent().menuSelectedArea.getId() != -1) {
			menuDataBinding.menuArea.setText(getParent().menuSelectedArea.getName());
			menuDataBinding.menuArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.deepSkyBlue));
			officeListRequestParam.setAreaId(-1);
			officeListRequestParam.setBlockId(getParent().menuSelectedArea.getId());
		} else if (getParent().menuSelectedArea.getParentPosition() == 0) {
			menuDataBinding.menuArea.setText(R.string.area);
			menuDataBinding.menuArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
			officeListRequestParam.setAreaId(-1);
			officeListRequestParam.setBlockId(-1);
		} else {
			menuDataBinding.menuArea
				.setText(menuItems.getAreaMenuData().get(getParent().menuSelectedArea.getParentPosition()).getName());
			menuDataBinding.menuArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.deepSkyBlue));
			officeListRequestParam.setAreaId(getParent().menuSelectedArea.getExtras().getInt("parentAreaId"));
			officeListRequestParam.setBlockId(-1);
		}

		// Price and area size write their bounds into the parent's filter from the max_value and
		// min_value extras; an id of -1 clears both bounds to null.
		if (getParent().menuSelectedPrice.getId() != -1) {
			getParent().filter.setMaxPrice((BigDecimal) getParent().menuSelectedPrice.getExtras().getSerializable(
				"max_value"));
			getParent().filter.setMinPrice((BigDecimal) getParent().menuSelectedPrice.getExtras().getSerializable(
				"min_value"));
			menuDataBinding.menuPrice.setText(getParent().menuSelectedPrice.getName());
			menuDataBinding.menuPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.deepSkyBlue));
		} else {
			getParent().filter.setMaxPrice(null);
			getParent().filter.setMinPrice(null);
			menuDataBinding.menuPrice.setText(R.string.price);
			menuDataBinding.menuPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
		}

		if (getParent().menuSelectedAreaSize.getId() != -1) {
			getParent().filter.setMaxArea((BigDecimal) getParent().menuSelectedAreaSize.getExtras().getSerializable(
				"max_value"));
			getParent().filter.setMinArea((BigDecimal) getParent().menuSelectedAreaSize.getExtras().getSerializable(
				"min_value"));
			menuDataBinding.menuAreaSize.setText(getParent().menuSelectedAreaSize.getName());
			menuDataBinding.menuAreaSize.setTextColor(ContextCompat.getColor(getActivity(), R.color.deepSkyBlue));
		} else {
			getParent().filter.setMaxArea(null);
			getParent().filter.setMinArea(null);
			menuDataBinding.menuAreaSize.setText(R.string.area_size);
			menuDataBinding.menuAreaSize.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
		}

		// Builds comma-separated tag ids and newline-separated labels; for example, items with ids
		// 3 and 7 named A and B give "3,7" and "A\nB" once the trailing separators are removed.
		StringBuilder otherTags = new StringBuilder();
		StringBuilder otherTagMenuText = new StringBuilder();

		for (Map.Entry<Integer, MenuItemBean> entry : getParent().menuSelectedOthers.entrySet()) {
			// Entries with a negative group key, or whose selected item id is -1, add nothing.
			if (entry.getKey() > -1) {
				if (entry.getValue().getId() != -1) {
					otherTagMenuText.append(entry.getValue().getName());
					otherTagMenuText.append("\n");
					otherTags.append(entry.getValue().getId());
					otherTags.append(",");
				}
			}

		}
		// Both builders receive exactly one separator per accepted item, so when otherTags is
		// non-empty, otherTagMenuText is too and both can drop their last character.
		if (otherTags.length() > 0) {
			otherTagMenuText.delete(otherTagMenuText.length() - 1, otherTagMenuText.length());
			otherTags.delete(otherTags.length() - 1, otherTags.length());
			getParent().filter.setOtherTags(otherTags.toString());
			menuDataBinding.menuOthers.setText(otherTagMenuText.toString());
			menuDataBinding.menuOthers.setTextColor(ContextCompat.getColor(getActivity(), R.color.deepSkyBlue));
		} else {
			getParent().filter.setOtherTags(null);
			menuDataBinding.menuOthers.setText(R.string.others);
			menuDataBinding.menuOthers.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
		}
	}

	@Override
	public void refreshOptionMenu() {
		getActivity().supportInvalidateOptionsMenu();
	}

	@Override
	public boolean hideMenus(boolean anim) {
		if (presenter != null && presenter.isShowing()) {
			presenter.hideAllExpandedMenus(anim);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断是否需要显示更新的房源数量
	 * @return 返回是否更新数量
	 */
	private boolean needShowNewRoomCount() {
		AppSettingsVO settings = DbUtils.getAppSettingService().query(Constants.KEY.dbSingleItemKey);
		if (settings != null) {
			String lastDate = settings.getNewRoomCountToastDate();
			String today = DateUtils.getTodayDateString();
			if (today.equals(lastDate)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 标记今天已经提示过房源数量更新
	 */
	private void markTodayHasShownNewRoomsCount() {
		// Creates default settings if none are stored, then saves today's date.
		String today = DateUtils.getTodayDateString();
		AppSettingsVO settings = DbUtils.getAppSettingService().query(Constants.KEY.dbSingleItemKey);
		if (settings == null) {
			settings = DefaultValue.getDefaultAppSettings();
		}
		settings.setNewRoomCountToastDate(today);
		DbUtils.getAppSettingService().saveOrUpdate(settings);
	}

	@Override
	public void onRefresh() {
		requestData();
	}

	public void requestNewRoomCount() {
		if (needShowNewRoomCount()) {
			officePresenter.requestNewRoomsCount(this);
		}
	}

	@Override
	public void requestData() {
		pageIndex = 0;
		if (menuItems == null) {
			requestFilterData();
		}
		dataBinding.swipeRefreshLayout.setRefreshing(true);
		allDataAreRequested = false;
		officeListRequestParam.setPageIndex(pageIndex);
		if (isSearchMode) {
			officePresenter.requestOfficeList(filter, officeListRequestParam, this);
		} else {
			officePresenter.requestOfficeList(getParent().filter, officeListRequestParam, this);
		}
	}

	private void loadMoreData() {
		// isRequestingData blocks overlapping page loads while scroll events keep firing. It is
		// cleared only in the success and failure callbacks, and the no-more-data branch does not
		// clear it, so once paging has ended no further load starts until a callback runs. A
		// pending first-page request (the spinner shows) blocks them too, as it owns the page index.
		if (!isRequestingData && !dataBinding.swipeRefreshLayout.isRefreshing()) {
			isRequestingData = true;
			if (allDataAreRequested) {
				showToast(R.string.no_more_data);
			} else {
				pageIndex++;
				officeListRequestParam.setPageIndex(pageIndex);
				if (isSearchMode) {
					officePresenter.requestOfficeList(filter, officeListRequestParam, this);
				} else {
					officePresenter.requestOfficeList(getParent().filter, officeListRequestParam, this);
				}
			}
		}
	}

	/**
	 * UI相关操作
	 */

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.delegate_search_office:
				startActivity(new Intent(getActivity(), BusinessOfficeRequirementActivity.class));
				break;
			case R.id.back:
				if (clickBackListener != null) {
					clickBackListener.onBackClick();
				}
				break;

			case R.id.search_building:
				startActivity(new Intent(getActivity(), SearchOfficeActivity.class));
				break;

			case R.id.btn_map:
				// Expanded menus are collapsed without animation before switching views.
				if (officeInterface != null) {
					if (presenter != null) {
						presenter.hideAllExpandedMenus(false);
					}
					officeInterface.onSwitchMenuClick();
				}
				break;

			case R.id.menu_area:
				// Each drop-down fragment is built on first click from menuItems and reused until
				// initFilterMenuData clears it.
				if (areaFilterFragment == null) {
					areaFilterFragment = DoubleDropMenuFragment.newInstance(menuItems.getAreaMenuData(), false, "area");
				}
				// The two-level area menu marks its current selection through a map keyed by
				// parent position.
				Map<Integer, MenuItemBean> map = new HashMap<>();
				map.put(getParent().menuSelectedArea.getParentPosition(), getParent().menuSelectedArea);
				areaFilterFragment.setSelectionAt(map);
				presenter.menuClick("area", areaFilterFragment);
				break;

			case R.id.menu_area_size:
				if (areaSizeFilterFragment == null) {
					areaSizeFilterFragment = SingleDropMenuFragment
						.newInstance(menuItems.getAreaSizeMenuData(), "areaSize");
				}
				areaSizeFilterFragment.setSelectionAt(getParent().menuSelectedAreaSize);
				presenter.menuClick("areaSize", areaSizeFilterFragment);
				break;

			case R.id.menu_price:
				if (priceFilterFragment == null) {
					priceFilterFragment = SingleDropMenuFragment.newInstance(menuItems.getPriceMenuData(), "price");
				}
				priceFilterFragment.setSelectionAt(getParent().menuSelectedPrice);
				presenter.menuClick("price", priceFilterFragment);
				break;

			case R.id.menu_others:
				if (othersFilterFragment == null) {
					othersFilterFragment = DoubleDropMenuFragment
						.newInstance(menuItems.getOthersMenuData(), true, "others");
				}
				othersFilterFragment.setSelectionAt(getParent().menuSelectedOthers);
				presenter.menuClick("others", othersFilterFragment);
				break;
		}
	}

	@Override
	public void onMenuClick(String menuTag, MenuItemBean selectedItem) {
		presenter.hideAllExpandedMenus(true);
		officeListRequestParam.setPageIndex(0);
		allDataAreRequested = false;
		switch (menuTag) {
			case "area":
				getParent().menuSelectedArea = selectedItem;
				break;
			case "price":
				getParent().menuSelectedPrice = selectedItem;
				break;
			case "areaSize":
				getParent().menuSelectedAreaSize = selectedItem;
				break;
			case "others":
				getParent().menuSelectedOthers.put(selectedItem.getParentPosition(), selectedItem);
				break;
		}
		onFilterMenuClick();
		onMenuStatusChanged(menuTag, false);
	}

	@Override
	public void onNewRoomsCountGetSuccess(int newRoomsCount) {
		if (newRoomsCount > 0) {
			showNotification(getString(R.string.newRoomsCount, newRoomsCount));
		}
		markTodayHasShownNewRoomsCount();
	}

	@Override
	public void onOfficeListRequestSuccess(List<Building> buildings) {
		// Clearing this flag re-enables loadMoreData.
		isRequestingData = false;
		if (dataBinding.swipeRefreshLayout.isRefreshing()) {
			dataBinding.swipeRefreshLayout.setRefreshing(false);
		}
		// The loading row shows only when exactly 10 buildings arrive; for example, 7 hides it.
		adapter.setLoadingViewVisible(buildings.size() == 10);
		// Page 0 replaces the list and scrolls to the top, while later pages are appended.
		if (officeListRequestParam.getPageIndex() == 0) {
			adapter.clearWithoutNotify();
			dataBinding.recyclerView.scrollToPosition(0);
		}
		adapter.addAll(buildings);
		// An empty page marks the end of the data, so the next loadMoreData shows the no-more-data
		// toast instead of requesting.
		allDataAreRequested = ListUtils.isEmpty(buildings);

		// The empty-state view appears only when the first page itself is empty.
		if (allDataAreRequested && officeListRequestParam.getPageIndex() == 0) {
			emptyOfficeListBinding.getRoot().setVisibility(View.VISIBLE);
			emptyOfficeListBinding.delegateSearchOffice.setOnClickListener(this);
		} else {
			emptyOfficeListBinding.getRoot().setVisibility(View.GONE);
		}

		// The thread only posts to the static handler; 200 ms later each pending flag triggers its
		// own requestData and is then consumed.
		new Thread(new Runnable() {
			@Override
			public void run() {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (blockId != -1 && needRequest) {
							// Applies the block from setFilter before requesting; needRequest
							// stays false afterwards, so this runs once per fragment.
							officeListRequestParam.setBlockId(blockId);
							requestData();
							needRequest = false;
						}
						if (fitmentNeedRequest) {
							requestData();
							fitmentNeedRequest = false;
						}
						if (scaleNeedRequest) {
							requestData();
							scaleNeedRequest = false;
						}
					}
				}, 200);
			}
		}).start();
		// A refresh requested through the parent is performed here and then cleared.
		if (getParent() != null && getParent().getNeedRefresh()) {
			requestData();
			getParent().setNeedRefresh(false);
		}
	}

	/**
	 * Queues a refresh that runs after the next successful list response.
	 */
	public void setFitmentNeedRequest(boolean isNeed) {
		fitmentNeedRequest = isNeed;
	}

	public void setScaleNeedRequest(boolean isNeed) {
		scaleNeedRequest = isNeed;
	}

	@Override
	public void onOfficeListRequestFailed(String errorMsg) {
		// On failure the list keeps its current rows; only the loading state is cleared and the
		// message shown.
		isRequestingData = false;
		if (dataBinding.swipeRefreshLayout.isRefreshing()) {
			dataBinding.swipeRefreshLayout.setRefreshing(false);
		}
		showToast(errorMsg);
	}

	@Override
	public void onFilterItemRequestSuccess(FilterItemFormatted items) {
		// A null response is ignored, leaving any earlier menu data in place.
		if (items != null) {
			setFilterData(items);
		}
	}

	@Override
	public void onFilterItemRequestFailed(String errorMsg) {
		showToast(errorMsg);
	}

	@Override
	public void onMenuStatusChanged(String menuTag, boolean isExpandedStatus) {
		TextView textView = null;
		switch (menuTag) {
			case "others":
				textView = menuDataBinding.menuOthers;
				break;
			case "area":
				textView = menuDataBinding.menuArea;
				break;
			case "price":
				textView = menuDataBinding.menuPrice;
				break;
			case "areaSize":
				textView = menuDataBinding.menuAreaSize;
				break;
		}
		if (textView != null) {
			if (isExpandedStatus) {
				textView.setSelected(true);
				textView
					.setCompoundDrawablesWithIntrinsicBounds(null, null,
							ContextCompat.getDrawable(getActivity(), R.mipmap.arrow_up_blue), null);
			} else {
				textView.setSelected(false);
				textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
						ContextCompat.getDrawable(getActivity(), R.mipmap.arrow_down_dark), null);
			}
		}
	}

	@Override
	public void onItemClick(Building building, int position) {
		Intent intent = new Intent(getActivity(), OfficeDetailActivity.class);
		intent.putExtra("buildingId", building.getId());

		// 搜索模式下不传递筛选条件
		if (!isSearchMode) {
			intent.putExtra("filter", getParent().filter);
			intent.putExtra("filter_area", officeListRequestParam.getBlockId());
		}
		startActivity(intent);
	}
}
