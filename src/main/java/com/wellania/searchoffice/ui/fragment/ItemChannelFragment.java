/*
 * Hosts a tabbed ViewPager of three home pages, fetches Channel data once the view exists and
 * hands each page its slice of that data. The data arrives in onChannelDataSuccess, which stores
 * it and fills the page on show; later page changes go through onPageSelected, which ignores them
 * until data exists.
 */
package com.wellania.searchoffice.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.adapter.HomePagerAdapter;
import com.wellania.searchoffice.bean.Channel;
import com.wellania.searchoffice.databinding.FragmentItemChannelBinding;
import com.wellania.searchoffice.presenter.TabHomePresenter;

public class ItemChannelFragment extends Fragment implements ViewPager
        .OnPageChangeListener, GetChannelDataInterface {

    private FragmentItemChannelBinding dataBinding;
    private TabHomePresenter presenter;
    private HomePagerAdapter pagerAdapter;
    /**
     * Last non-null channel data; null until the first success, and a later null result leaves it
     * unchanged.
     */
    private Channel channel;

    public ItemChannelFragment() {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_channel, container,
                false);
        // The pages are this fragment's children, so they live and go with its view.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        dataBinding.viewPager.setAdapter(pagerAdapter);
        dataBinding.viewPager.addOnPageChangeListener(this);
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is made here, so requestData must not run before onViewCreated.
        presenter = new TabHomePresenter(getActivity());
        requestData();
    }

    public void requestData() {
        presenter.getChannelData(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // 数据尚未返回时忽略翻页
        if (channel == null) {
            return;
        }
        // Page 0 takes the block, page 1 the group, and the fitment branch covers the remaining
        // cases; each slice is passed only when non-null. The casts rely on the adapter giving
        // these fragment types at indexes 0, 1 and 2.
        if (position == 0 && channel.getBlock() != null) {
            ((HomePagerAreaFragment) pagerAdapter.getItem(0)).setData(channel.getBlock());
        } else if (position == 1 && channel.getGroup() != null) {
            ((HomePagerScaleFragment) pagerAdapter.getItem(1)).setData(channel.getGroup());
        } else if (channel.getFitment() != null) {
            ((HomePagerQualityFragment) pagerAdapter.getItem(2)).setData(channel.getFitment());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onChannelDataSuccess(Channel channel) {
        if (channel != null) {
            this.channel = channel;
            // The page on show is filled by hand, because ViewPager does not call onPageSelected
            // for the page it first shows, and a swipe made before the data came was ignored.
            onPageSelected(dataBinding.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onChannelDataFailed(String errMsg) {

    }
}
