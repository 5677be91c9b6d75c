/*
 * Home-page panel of five size tiles that opens the office list filtered by the tapped group.
 * setData stores the group list, binds it and loads up to five images; onClick puts the whole
 * group entity for the tapped tile into the Intent. The tile-to-index mapping is shared by both
 * methods and is not in order: image3 shows index 3 and image4 shows index 2.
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
import com.wellania.searchoffice.databinding.FragmentHomePagerScaleBinding;
import com.wellania.searchoffice.presenter.TabHomePresenter;
import com.wellania.searchoffice.ui.activity.OfficeActivity;
import com.wellania.searchoffice.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 规模选择
 */
public class HomePagerScaleFragment extends Fragment implements View.OnClickListener {

    private FragmentHomePagerScaleBinding dataBinding;
    private TabHomePresenter presenter;
    /**
     * Starts empty, so taps before setData open the office list without a groupScale extra; a null
     * argument to setData keeps the previous list.
     */
    private List<Channel.GroupEntity> group = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TabHomePresenter(getActivity());
    }

    public void setData(List<Channel.GroupEntity> group) {
        if (group != null) {
            this.group = group;
            // dataBinding is used unchecked, so setData must come after onCreateView.
            dataBinding.setGroups(group);
            if (group.size() > 0) {
                ImageUtils.displayImage(dataBinding.image1, group.get(0).getImage(), ImageView.ScaleType.CENTER_CROP);
            }
            if (group.size() > 1) {
                ImageUtils.displayImage(dataBinding.image2, group.get(1).getImage(), ImageView.ScaleType.CENTER_CROP);
            }
            // image4 takes index 2 and image3 takes index 3, matching the cases in onClick; with 3
            // groups, image1, image2 and image4 are filled while image3 and image5 are not.
            if (group.size() > 2) {
                ImageUtils.displayImage(dataBinding.image4, group.get(2).getImage(), ImageView.ScaleType.CENTER_CROP);
            }
            if (group.size() > 3) {
                ImageUtils.displayImage(dataBinding.image3, group.get(3).getImage(), ImageView.ScaleType.CENTER_CROP);
            }
            if (group.size() > 4) {
                ImageUtils.displayImage(dataBinding.image5, group.get(4).getImage(), ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners go here because dataBinding exists only after onCreateView.
        dataBinding.image1.setOnClickListener(this);
        dataBinding.image2.setOnClickListener(this);
        dataBinding.image3.setOnClickListener(this);
        dataBinding.image4.setOnClickListener(this);
        dataBinding.image5.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned root becomes the fragment's view.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_pager_scale, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), OfficeActivity.class);
        // A tile with no group (before setData, or past a short list) opens the office list
        // without a size.
        switch (v.getId()) {
            case R.id.image1:
                if (group.size() > 0) {
                    // The entity itself goes into the Intent, so Channel.GroupEntity must be a
                    // type putExtra accepts, such as Serializable or Parcelable.
                    intent.putExtra("groupScale", group.get(0));
                }
                break;
            case R.id.image2:
                if (group.size() > 1) {
                    intent.putExtra("groupScale", group.get(1));
                }
                break;
            case R.id.image3:
                // image3 is tied to index 3 and needs at least four groups; image4 uses index 2
                // and needs three.
                if (group.size() > 3) {
                    intent.putExtra("groupScale", group.get(3));
                }
                break;
            case R.id.image4:
                if (group.size() > 2) {
                    intent.putExtra("groupScale", group.get(2));
                }
                break;
            case R.id.image5:
                if (group.size() > 4) {
                    intent.putExtra("groupScale", group.get(4));
                }
                break;
            default:
                break;
        }
        // Every tap starts OfficeActivity, with or without a groupScale.
        startActivity(intent);
    }
}
