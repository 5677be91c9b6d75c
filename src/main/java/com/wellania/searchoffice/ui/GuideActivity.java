/*
 * Shows a one-time guide as a swipeable set of full-screen images, one GuidePageFragment per entry
 * in guideImages. Each page forwards taps to its host through GuideInterface. In onEnterConfirm
 * the activity acts only when the last page is current. It then marks the guide record stored
 * under thisGuideKeyword as shown, opens MainActivity and closes itself.
 */
package com.wellania.searchoffice.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.ui.activity.MainActivity;
import com.wellania.searchoffice.bean.vo.GuidePageRecordVO;
import com.wellania.searchoffice.databinding.ActivityGuideBinding;
import com.wellania.searchoffice.util.db.DbUtils;

public class GuideActivity extends BaseActivity implements GuideInterface {

    /**
     * Key under which DbUtils stores and looks up whether this guide has been shown.
     */
    public static final String thisGuideKeyword = "test_version";

    private DbUtils dbUtils;

    private ActivityGuideBinding dataBinding;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Page order follows this array; its length sets both the page count and which page counts as
     * the last one.
     */
    private final int[] guideImages = {
        R.mipmap.guide_image_1, R.mipmap.guide_image_2, R.mipmap.guide_image_3, R.mipmap.guide_image_4,
        R.mipmap.guide_image_5
    };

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
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide);

        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A fresh fragment is built from the image id whenever the adapter asks for the
                // page at that position.
                return GuidePageFragment.newInstance(guideImages[position]);
            }

            @Override
            public int getCount() {
                return guideImages.length;
            }
        };
        dataBinding.viewPager.setAdapter(fragmentPagerAdapter);
        // Bound after the adapter is set, so the indicator can read the page count.
        dataBinding.viewPagerIndicator.setViewPager(dataBinding.viewPager);

        dbUtils = new DbUtils(this);
    }

    @Override
    public void onEnterConfirm() {
        // Taps on earlier pages do nothing; with five images only index 4 continues.
        if (dataBinding.viewPager.getCurrentItem() == guideImages.length - 1) {
            GuidePageRecordVO guidePageRecordVO = dbUtils.getGuidePageRecord(thisGuideKeyword);
            guidePageRecordVO.setHasShow(true);
            dbUtils.setGuidePageRecord(guidePageRecordVO);
            startActivity(new Intent(GuideActivity.this, MainActivity.class));
            // Finishing keeps the guide out of the back stack, so Back from MainActivity does not
            // return here.
            finish();
        }
    }

    public static class GuidePageFragment extends Fragment implements View.OnClickListener {
        public static GuidePageFragment newInstance(int imageResId) {
            GuidePageFragment fragment = new GuidePageFragment();
            Bundle args = new Bundle();
            // Putting the id in the arguments, not a field, lets it survive when the system
            // recreates the fragment.
            args.putInt(PARAM, imageResId);
            fragment.setArguments(args);
            return fragment;
        }

        private GuideInterface guideInterface;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // The host must implement GuideInterface, or this cast throws ClassCastException when
            // the page attaches.
            guideInterface = (GuideInterface) context;
        }

        @Override
        public void onDetach() {
            super.onDetach();
            // Cleared so that a tap arriving after detach is dropped by the null check in onClick.
            guideInterface = null;
        }

        private int imageResId;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                // Without arguments imageResId stays 0.
                imageResId = getArguments().getInt(PARAM);
            }
        }

        private static final String PARAM = "ImageResId";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Each page is a single full-size image view with a white background, so no layout
            // file is needed.
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            imageView.setImageResource(imageResId);
            imageView.setOnClickListener(this);
            return imageView;
        }

        @Override
        public void onClick(View v) {
            if (guideInterface != null) {
                guideInterface.onEnterConfirm();
            }
        }
    }
}
