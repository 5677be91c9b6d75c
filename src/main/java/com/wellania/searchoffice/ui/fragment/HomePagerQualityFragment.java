/*
 * Home-page panel of three fitment tiles (comfort, economy, luxury) that opens the office list
 * filtered by the tapped fitment. setData binds the list, loads the three images and keeps the
 * list so onClick can put the matching fitment id into the Intent. Listeners are attached in
 * onViewCreated, after onCreateView has inflated the binding.
 */
package com.wellania.searchoffice.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Channel;
import com.wellania.searchoffice.databinding.FragmentHomePagerQualityBinding;
import com.wellania.searchoffice.ui.activity.OfficeActivity;
import com.wellania.searchoffice.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 品质生活
 */
public class HomePagerQualityFragment extends Fragment implements View.OnClickListener {

    private FragmentHomePagerQualityBinding dataBinding;
    /**
     * Holds the last non-null list passed to setData; a null argument leaves the previous list and
     * images as they are.
     */
    private List<Channel.FitmentEntity> fitment = new ArrayList<>();

    public void setData(List<Channel.FitmentEntity> fitment) {
        if (fitment != null) {
            this.fitment = fitment;
            // dataBinding is used directly, so setData needs onCreateView to have run; the list is
            // read at indexes 0 to 2, so it needs at least three entries.
            dataBinding.setFitments(fitment);
            // Index order is comfort 0, economy 1, luxury 2, the same mapping onClick uses.
            ImageUtils.displayImage(dataBinding.comfortImg,fitment.get(0).getImage(), ImageView.ScaleType.CENTER_CROP);
            ImageUtils.displayImage(dataBinding.economyImg,fitment.get(1).getImage(), ImageView.ScaleType.CENTER_CROP);
            ImageUtils.displayImage(dataBinding.luxuryImg,fitment.get(2).getImage(), ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    private void initListener() {
        // Listeners go here because dataBinding exists only after onCreateView.
        dataBinding.luxuryImg.setOnClickListener(this);
        dataBinding.comfortImg.setOnClickListener(this);
        dataBinding.economyImg.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned root becomes the fragment's view.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_pager_quality, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), OfficeActivity.class);
        // Before setData the list is empty and the office list opens without a fitment.
        switch (v.getId()) {
            // Luxury is index 2, so it needs a list of size 3 or more; comfort needs 1 entry and
            // economy 2.
            case R.id.luxury_img:
                if (fitment.size() > 2) {
                    // The value from getFitmentIds is passed on as the fitmentId extra.
                    intent.putExtra("fitmentId", fitment.get(2).getFitmentIds());
                }
                break;
            case R.id.comfort_img:
                if (fitment.size() > 0) {
                    intent.putExtra("fitmentId", fitment.get(0).getFitmentIds());
                }
                break;
            case R.id.economy_img:
                if (fitment.size() > 1) {
                    intent.putExtra("fitmentId", fitment.get(1).getFitmentIds());
                }
                break;
            default:
                break;
        }
        startActivity(intent);
    }
}
