/*
 * Hosts an office list and an office map as child fragments in one container and flips between
 * them with a two-stage 3D rotation. onActivityCreated shows the list, then asks the presenter for
 * filter items. The result is wrapped once and handed to every listener registered through
 * listenFilterData, including listeners that register later. A child's flip request arrives in
 * onFlipPage, which turns the container edge-on, swaps the visible fragment in SwapViews and turns
 * it back to face front.
 */
package com.wellania.searchoffice.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.FilterItem;
import com.wellania.searchoffice.bean.FilterItemFormatted;
import com.wellania.searchoffice.databinding.FragmentOfficeBinding;
import com.wellania.searchoffice.presenter.OfficeDataRequestPresenter;
import com.wellania.searchoffice.util.Rotate3dAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * OfficeFragment
 */
public class OfficeFragment extends BaseFragment implements OfficeInterface{

    /**
     * 当前加载的是List还是Map
     */
    public static final int LIST = 0;
    public static final int MAP = 1;
    /**
     * DEFAULT makes switchFragment show the list, whichever fragment is currently visible.
     */
    public static final int DEFAULT = -1;

    public static final String AreaMenuTag = "area";
    public static final String AreaSizeMenuTag = "areaSize";
    public static final String PriceMenuTag = "price";
    public static final String OthersMenuTag = "others";

    public static final int KEY_AREA = -99;
    public static final int KEY_SIZE = -97;
    public static final int KEY_PRICE = -98;

    private FragmentOfficeBinding dataBinding;
    private OfficeListFragment officeListFragment;
    private OfficeMapFragment officeMapFragment;
    private OfficeDataRequestPresenter officeDataRequestPresenter;
    /**
     * Holds listeners waiting for filter data that has not arrived yet; once the data has arrived,
     * new listeners are called at once and not added. This list is null until the first listener
     * registers.
     */
    private List<OfficeFilterInterface> officeFilterInterfaces;
    /**
     * This stays null until the filter request succeeds.
     */
    private FilterItemFormatted filterItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_office,container,false);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragments must already be in the layout with the ids fragment_list and
        // fragment_map, because switchFragment casts and uses them without a null check.
        switchFragment(DEFAULT);
        officeDataRequestPresenter=new OfficeDataRequestPresenter(getActivity());
        // This fragment receives the filter result through OfficeInterface.
        officeDataRequestPresenter.requestFilterItems(this);
    }

    public void setUpToolbar() {
        // Does nothing until switchFragment has looked up the list fragment in onActivityCreated.
        if(officeListFragment!=null){
            officeListFragment.onFlip();
        }
    }


    /**
     * 来回切换List和Map
     */
    private void switchFragment(int changeToWhich){
        // The fragments are looked up again on each call, so the fields track what the child
        // manager currently holds.
        officeListFragment= (OfficeListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_list);
        officeMapFragment= (OfficeMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map);
        FragmentTransaction fragmentTransaction=getChildFragmentManager().beginTransaction();
        // LIST takes effect only while the map is visible, and MAP only while the list is visible;
        // any other combination leaves both fragments as they are.
        if(changeToWhich==DEFAULT||(changeToWhich==LIST&&officeMapFragment.isVisible())){
            fragmentTransaction.hide(officeMapFragment);
            fragmentTransaction.show(officeListFragment);
            // Allows the commit even after state has been saved, so this hide and show can be lost
            // if the state is later restored.
            fragmentTransaction.commitAllowingStateLoss();
            officeListFragment.onFlip();
            // The newly shown fragment gets this fragment as its listener, which is how its flip
            // requests reach onFlipPage.
            officeListFragment.registerListener(this);
        }else if(changeToWhich==MAP&&officeListFragment.isVisible()){
            fragmentTransaction.hide(officeListFragment);
            fragmentTransaction.show(officeMapFragment);
            fragmentTransaction.commitAllowingStateLoss();
            officeMapFragment.onFlip();
            officeMapFragment.registerListener(this);
        }
    }

    @Override
    public void onFlipPage(int changeToWhich) {
        // For example, LIST turns the container from 0 to -90 and SwapViews then turns it from 90
        // to 0, while MAP turns it from 0 to 90 and then from -90 to 0. Each half lasts 200 ms.
        if(changeToWhich==LIST){
            applyRotation(LIST,0,-90);
        }else{
            applyRotation(MAP,0,90);
        }
    }

    /**
     * 注册监听器，以监听数据变化
     * @param officeFilterInterface
     */
    public void listenFilterData(OfficeFilterInterface officeFilterInterface){
        // A late registrant gets the stored data at once rather than waiting for another request.
        if(filterItem!=null){
            officeFilterInterface.onFilterItemRequestSuccess(filterItem);
        }else{
            if(officeFilterInterfaces==null){
                officeFilterInterfaces=new ArrayList<>();
            }
            // The contains check stops one listener from being queued twice, so each success calls
            // it at most once.
            if(!officeFilterInterfaces.contains(officeFilterInterface)){
                officeFilterInterfaces.add(officeFilterInterface);
            }
        }
    }

    @Override
    public void onFilterItemRequestSuccess(FilterItem filterItemData) {
        // The result is stored so that later listenFilterData calls can be answered at once;
        // queued listeners stay in the list after this loop.
        filterItem=new FilterItemFormatted(filterItemData);
        if(officeFilterInterfaces!=null){
            for(OfficeFilterInterface officeFilterInterface:officeFilterInterfaces){
                officeFilterInterface.onFilterItemRequestSuccess(filterItem);
            }
        }
    }

    @Override
    public void onFilterItemRequestFailed(String errorMsg) {
        // On failure, queued listeners keep waiting, and nothing here repeats the request.
        showToast(errorMsg);
    }


    /**
     * Setup a new 3D rotation on the container view.
     *
     * @param position the page to switch to, LIST or MAP
     * @param start    the start angle at which the rotation must begin
     * @param end      the end angle of the rotation
     */
    private void applyRotation(int position, float start, float end) {
        // Find the center of the container
        final float centerX = dataBinding.fragmentContainer.getWidth() / 2.0f;
        final float centerY = dataBinding.fragmentContainer.getHeight() / 2.0f;

        // Create a new 3D rotation with the supplied parameter
        // The animation listener is used to trigger the next animation
        final Rotate3dAnimation rotation =
                new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotation.setDuration(200);
        // Keeps the container at the end angle until SwapViews starts the second half.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        // The listener carries the target page, so the swap after this half knows which fragment
        // to show.
        rotation.setAnimationListener(new DisplayNextView(position));

        dataBinding.fragmentContainer.startAnimation(rotation);
    }


    /**
     *
     * This class listens for the end of the first half of the animation.
     * It then posts a new action that effectively swaps the views when the container
     * is rotated 90 degrees and thus invisible.
     * 翻转另一部分的角度，这个角度是加载了另一个页面的角度
     */
    private final class DisplayNextView implements android.view.animation.Animation.AnimationListener {
        private final int changeToWhich;

        private DisplayNextView(int changeToWhich) {
            this.changeToWhich = changeToWhich;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Posting the swap, rather than running it directly, starts the fragment swap and the
            // second rotation after this animation callback has returned.
            dataBinding.fragmentContainer.post(new SwapViews(changeToWhich));
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }


    /**
     * This class is responsible for swapping the views and start the second
     * half of the animation.
     * 加载另一个面，这个面需要旋转回正常的角度
     */
    private final class SwapViews implements Runnable {
        private final int changeToWhich;

        public SwapViews(int changeToWhich) {
            this.changeToWhich = changeToWhich;
        }

        public void run() {
            final float centerX = dataBinding.fragmentContainer.getWidth() / 2.0f;
            final float centerY = dataBinding.fragmentContainer.getHeight() / 2.0f;
            Rotate3dAnimation rotation;

            // Each second half starts from the side opposite the edge-on angle where the first
            // half ended, so the turn continues in one direction.
            if (changeToWhich == LIST) {
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f, false);

            } else {
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f, false);
            }
            // The swap happens while the container is edge-on, between the two halves.
            switchFragment(changeToWhich);

            rotation.setDuration(200);
            rotation.setFillAfter(true);
            // This half decelerates, after the first half accelerated.
            rotation.setInterpolator(new DecelerateInterpolator());
            dataBinding.fragmentContainer.startAnimation(rotation);
        }
    }




    /**
     * Implemented by views that need the formatted filter items. listenFilterData calls it either
     * at once or when the filter request succeeds.
     */
    public interface OfficeFilterInterface{
        /**
         * 过滤器数据请求成功
         * @param itemFormatted
         */
        void onFilterItemRequestSuccess(FilterItemFormatted itemFormatted);
    }
}
