/*
 * Paged list screen. Subclasses supply three layouts and implement requestPageData, then hand
 * results back through setPageData or setPageDataWithError. onCreateView requires a RecyclerView
 * and a SwipeRefreshLayout, and onViewCreated builds the adapter around this fragment. A load
 * starts from requestFirstPageData, pull-to-refresh, scrolling to the end, or a retry from the
 * footer. isRefreshingData stops scroll loads from overlapping, and allDataWasLoaded stops them
 * once a short, empty or null page arrives.
 */
package me.melvivan.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.melvivan.common.R;
import me.melvivan.common.adapter.RVListAdapter;
import me.melvivan.common.adapter.interf.RVAdapterInterface;
import me.melvivan.common.interf.recyclerview.OnItemClickListener;

/**
 * 适用于使用RecyclerView展示列表信息的Fragment.
 */
public abstract class BaseListFragment<T> extends BasePagerFragment implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener<T>,RVAdapterInterface<T> {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private RVListAdapter<T> adapter;

    /**
     * A page with fewer items than this ends paging.
     */
    public int pageSize = 10;
    /**
     * Index of the next page to request. First load and refresh reset it to defaultPageIndex, and
     * setPageData increments it after adding a page.
     */
    public int pageIndex = 0;
    /**
     * Value of pageIndex that counts as the first page. It decides when old rows are cleared and
     * when an empty page shows the empty view.
     */
    public int defaultPageIndex = 0;

    private boolean isRefreshingData = false;   //当前刷新状态
    private boolean allDataWasLoaded = false;   //是否已获取所有的数据

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(getViewLayoutId(), container, false);
        if (rootView == null) {
            throw new IllegalArgumentException("给定的layout view 不正确");
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);

        if (recyclerView == null) {
            throw new IllegalArgumentException("给定的layout view 中必须包含id为recycler_view 的RecyclerView 控件");
        }
        if (swipeRefreshLayout == null) {
            throw new IllegalArgumentException("给定的layout view 中必须包含id为swipe_refresh_layout 的SwipeRefreshLayout 控件");
        }
        // A layout manager set in the XML is kept. The scroll listener casts it to
        // LinearLayoutManager, so it must be one or a subclass of it.
        if(recyclerView.getLayoutManager()==null){
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (recyclerView != null && swipeRefreshLayout != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager)
                            recyclerView.getLayoutManager();
                    int lastViewItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (adapter != null) {
                        int totalItemCount = adapter.getActuallyItemCount();
                        // Loads only when the last visible position equals the adapter's actual
                        // item count, no load is running and more data remains. For example, with
                        // 10 items, the load starts when position 10 is the last visible one.
                        if ((lastViewItemPosition == totalItemCount) && !isRefreshingData && !allDataWasLoaded) {
                            // Set before the request so that later scroll-state changes cannot
                            // start a second load.
                            isRefreshingData = true;
                            requestPageData(pageIndex);
                        }
                    }
                }
            });
            // A zero item layout id throws here, before any adapter is built.
            if(getItemLayoutId() == 0) {
                throw new IllegalArgumentException("必须给一个ItemLayoutId");
            }
            // This fragment fills both listener arguments, since it is both an OnItemClickListener
            // and an RVAdapterInterface.
            adapter = new RVListAdapter<T>(getActivity(), getItemLayoutId(),getEmptyViewLayoutId(), this,this);
            recyclerView.setAdapter(adapter);
            swipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    /**
     * 请求首页数据,如果是第一次
     * 请求,可使用此方法
     */
    public void requestFirstPageData(){
        // Unlike onRefresh, this leaves allDataWasLoaded as it is.
        isRefreshingData = true;
        pageIndex = defaultPageIndex;
        requestPageData(pageIndex);
    }
    @Override
    public void onRefresh() {
        // Reset so that scrolling can load later pages again after a refresh.
        allDataWasLoaded = false;
        isRefreshingData = true;
        pageIndex = defaultPageIndex;
        requestPageData(pageIndex);
    }
    /**
     * 设置页面的数据
     * @param data 数据
     */
    public void setPageData(List<T> data) {
        // Cleared first so that a later load is allowed whichever branch follows.
        isRefreshingData = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A null page shows the error footer, and allDataWasLoaded set to true stops scroll
        // loading. A reload then comes from the footer retry or from refresh.
        if (data == null) {
            allDataWasLoaded = true;
            adapter.showErrorProgressBar();
        } else if(data.size()==0&&pageIndex==defaultPageIndex){
            allDataWasLoaded = true;
            adapter.clearWithoutNotify();
            //显示空页面
            adapter.showEmptyView();
        }else {
            // With pageSize 10, a 7-item page ends paging and hides the spinner, while a 10-item
            // page keeps the spinner showing for the next load.
            if (data.size() < pageSize) {
                allDataWasLoaded = true;
                adapter.hideLoadingProgressBar();
            } else {
                allDataWasLoaded = false;
                adapter.showLoadingProgressBar();
            }
            // Old rows are dropped only when first-page data arrives, so a refresh keeps showing
            // them until then.
            if (pageIndex == defaultPageIndex) {
                // 如果是第一页，则清除以前页面的老数据
                adapter.clearWithoutNotify();
            }
            adapter.addAll(data);
            // Advanced only after a page is added, so a failed request leaves the same index to be
            // asked for again.
            pageIndex++;
        }
    }
    /**
     * 当获取分页数据出错的时候(无网络，服务器异常等)，调用此方法设置数据
     */
    public void setPageDataWithError() {
        isRefreshingData = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            // Unlike a null page, an error leaves scrolling free to request the same page again.
            allDataWasLoaded = false;
            adapter.showErrorProgressBar();
        }
    }
    /**
     * 设置指定index位置的item
     * @param  index 指定位置
     * @param newItem 新的item
     */
    public void setPageDataAtIndex(int index, T newItem){
        if (adapter != null) {
            adapter.set(index,newItem);
        }
    }
    /**
     * 清除指定位置的item数据
     * @param index 指定位置
     */
    public void removePageDataAtIndex(int index){
        if (adapter != null) {
            adapter.remove(index);
        }
    }



    /**
     * 请求指定页的数据,子类重写此方法,数据返回后调用{@link #setPageData(List)}或{@link #setPageDataWithError()}方法即可
     * @param pageIndex 页码
     */
    public abstract void requestPageData(int pageIndex);

    @Override
    public void onLoadingDataAgain() {
        // Requests pageIndex again; it did not advance on failure, so the same page is retried.
        isRefreshingData = true;
        requestPageData(pageIndex);
    }

    /**
     * 提供布局文件Id
     */
    public abstract int getViewLayoutId();

    /**
     * 提供item布局id
     */
    public abstract int getItemLayoutId();

    /**
     * 提供数据为空时的空布局id
     */
    public abstract int getEmptyViewLayoutId();

}
