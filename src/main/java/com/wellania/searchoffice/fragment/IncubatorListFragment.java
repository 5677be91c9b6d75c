/*
 * Shows a pull-to-refresh list of incubators and opens a detail screen when a row is tapped.
 * onActivityCreated builds the request parameters and asks the presenter for the first page, and
 * the answer comes back through onIncubatorListRequestSuccess or onIncubatorListRequestFailed. A
 * pull-down resets the paging fields to zero, a pull-up sets them from the adapter's last item,
 * and both go through requestData. The flags isRequestingData and isNoMoreData gate requestData,
 * so at most one request is outstanding and paging stops after an empty page.
 */
package com.wellania.searchoffice.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.adapter.IncubatorListAdapter;
import com.wellania.searchoffice.bean.Incubator;
import com.wellania.searchoffice.bean.request.IncubatorRequestParam;
import com.wellania.searchoffice.databinding.FragmentIncubatorListBinding;
import com.wellania.searchoffice.presenter.IncubatorDataRequestPresenter;
import com.wellania.searchoffice.ui.activity.IncubatorDetailActivity;
import com.wellania.searchoffice.util.ListUtils;

import java.util.List;

public class IncubatorListFragment extends BaseFragment implements AdapterView.OnItemClickListener,IncubatorListInterface,PullToRefreshBase.OnRefreshListener2{

    private FragmentIncubatorListBinding dataBinding;
    private IncubatorDataRequestPresenter incubatorDataRequestPresenter;
    private IncubatorListAdapter adapter;
    private IncubatorRequestParam incubatorRequestParam;
    private boolean isRequestingData=false;//标记是否正在请求数据
    private boolean isNoMoreData=false;//标记是否有更多数据了

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_incubator_list,container,false);
        // This fragment handles both row taps and the two pull gestures.
        dataBinding.listView.setOnItemClickListener(this);
        dataBinding.listView.setOnRefreshListener(this);
        return dataBinding.getRoot();
    }

    public void setUpToolbar() {
        // The cast needs an AppCompatActivity host, and any other host throws a
        // ClassCastException.
        dataBinding.toolbar.setTitle(R.string.tab_title_incubator);
        ((AppCompatActivity)getActivity()).setSupportActionBar(dataBinding.toolbar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        incubatorDataRequestPresenter=new IncubatorDataRequestPresenter(getActivity());
        incubatorRequestParam=new IncubatorRequestParam();
        incubatorRequestParam.setCityId(87);//先写死城市
        // A last object id of 0 marks a first-page request, which the success callback treats as a
        // reload.
        incubatorRequestParam.setLastObjectId(0);
        incubatorRequestParam.setCurrentCount(0);
        requestData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For example, position 2 opens adapter item 0 and position 5 opens item 3, while
        // positions 0 and 1 open nothing.
        if(position>1){//在真实的孵化器列表的Position中，锁定了两个位置
            Intent intent=new Intent(getActivity(), IncubatorDetailActivity.class);
            intent.putExtra("incubatorId",adapter.getItem(position-2).getId());
            startActivity(intent);
        }
    }

    /**
     * 请求数据
     */
    private void requestData(){
        // A call made while a request is outstanding is dropped without touching the refresh
        // indicator.
        if(!isRequestingData){
            // Once an empty page has arrived, only a pull-down clears this flag. Until then,
            // pull-ups just close the indicator and show the toast.
            if(isNoMoreData){
                dismissPTRRefreshProgress();
                showToast(R.string.no_more_data);
            }else{
                isRequestingData=true;
                incubatorDataRequestPresenter.requestIncubatorList(incubatorRequestParam,this);
            }

        }
    }

    @Override
    public void onIncubatorListRequestSuccess(List<Incubator> incubatorList) {
        if(dataBinding.listView.isRefreshing()){
            dismissPTRRefreshProgress();
        }
        isRequestingData=false;
        // An empty page sets the end-of-data flag but leaves the existing adapter contents
        // untouched.
        if(ListUtils.isEmpty(incubatorList)){
            isNoMoreData=true;
            showToast("暂无更多数据");
        }else{
            isNoMoreData=false;
            //如果适配器没有创建，进行创建
            if(adapter==null){//初始创建
                // The first non-empty result creates the adapter, whatever the request parameters
                // were.
                adapter=new IncubatorListAdapter(getActivity(),incubatorList);
                dataBinding.listView.setAdapter(adapter);
            }else{
                //如果是下拉刷新，则清空之前的数据
                if(incubatorRequestParam.getLastObjectId()==0) {
                    adapter.replaceAll(incubatorList);
                }else{
                    adapter.addAll(incubatorList);
                }
            }
        }
    }

    @Override
    public void onIncubatorListRequestFailed(String errMsg) {
        // Clearing the flag lets the next pull send a new request.
        isRequestingData=false;
        if(dataBinding.listView.isRefreshing()){
            dismissPTRRefreshProgress();
        }
        showToast(errMsg);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Clears the end-of-data flag so that a reload can run after an empty page.
        isNoMoreData=false;
        incubatorRequestParam.setLastObjectId(0);
        incubatorRequestParam.setCurrentCount(0);
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // A pull-up before the first non-empty page has no adapter yet and asks for the first page.
        Incubator item=adapter==null?null:adapter.getLastItem();
        // Pages by the id of the last loaded incubator, or by 0 when none is loaded.
        incubatorRequestParam.setLastObjectId(item==null?0:item.getId());
        // For example, an adapter count of 21 sends 20, while no adapter or a count of 0 sends 0.
        incubatorRequestParam.setCurrentCount(adapter==null||adapter.getCount()==0?0:adapter.getCount()-1);//减去头部
        requestData();
    }

    /**
     * dismiss pull to refresh progress
     */
    private void dismissPTRRefreshProgress(){
        // Posts to the main looper, so onRefreshComplete runs there after the current message,
        // whichever thread called this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dataBinding.listView.onRefreshComplete();
            }
        });

    }
}
