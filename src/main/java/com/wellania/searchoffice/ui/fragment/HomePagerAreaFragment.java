/*
 * Home-page tile panel that shows up to five block images and opens the office list filtered by
 * the tapped block. Data arrives through setData, which may be called before or after the view
 * exists: it always stores the list, but binds it only once dataBinding is set, and onViewCreated
 * replays the stored list. onClick reads the same stored list to pick the block id for the Intent.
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
import com.wellania.searchoffice.databinding.FragmentHomePagerAreaBinding;
import com.wellania.searchoffice.ui.activity.OfficeActivity;
import com.wellania.searchoffice.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点板块
 */
public class HomePagerAreaFragment extends Fragment implements View.OnClickListener {

    private FragmentHomePagerAreaBinding dataBinding;
    /**
     * Starts empty so a click before any setData still finds a list and opens OfficeActivity with
     * no blockId.
     */
    private List<Channel.BlockEntity> blocks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners can only be set here, after onCreateView has created dataBinding.
        initListener();
        // Binds data that setData stored before the view existed.
        setData(blocks);
    }

    private void initListener() {
        dataBinding.image1.setOnClickListener(this);
        dataBinding.image2.setOnClickListener(this);
        dataBinding.image3.setOnClickListener(this);
        dataBinding.image4.setOnClickListener(this);
        dataBinding.image5.setOnClickListener(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment adds the returned root to its container.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_pager_area, container, false);
        return dataBinding.getRoot();
    }

    public void setData(List<Channel.BlockEntity> block) {
        this.blocks = block;
        // Before onCreateView, dataBinding is null, so only the list is kept; onViewCreated binds
        // it later.
        if (dataBinding != null && block != null) {
            dataBinding.setBlocks(block);
            // Each image slot is filled only if the list reaches that index: with 3 blocks, image1
            // to image3 get images while image4 and image5 keep what they already showed.
            if (block.size() > 0) {
                ImageUtils.displayImage(dataBinding.image1, block.get(0).getImage(), ImageView.ScaleType.CENTER_CROP);
            }
            if (block.size() > 1) {
                ImageUtils.displayImage(dataBinding.image2, block.get(1).getImage(), ImageView.ScaleType.CENTER_CROP);
            }
            if (block.size() > 2) {
                ImageUtils.displayImage(dataBinding.image3, block.get(2).getImage(), ImageView.ScaleType.CENTER_CROP);
            }
            if (block.size() > 3) {
                ImageUtils.displayImage(dataBinding.image4, block.get(3).getImage(), ImageView.ScaleType.CENTER_CROP);
            }
            if (block.size() > 4) {
                ImageUtils.displayImage(dataBinding.image5, block.get(4).getImage(), ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), OfficeActivity.class);
        switch (v.getId()) {
            // Tile n sends the id of block n-1; a tile beyond the list's length opens the office
            // list with no blockId.
            case R.id.image1:
                if (blocks.size() > 0) {
                    intent.putExtra("blockId", blocks.get(0).getBlockId());
                }
                break;
            case R.id.image2:
                if (blocks.size() > 1) {
                    intent.putExtra("blockId", blocks.get(1).getBlockId());
                }
                break;
            case R.id.image3:
                if (blocks.size() > 2) {
                    intent.putExtra("blockId", blocks.get(2).getBlockId());
                }
                break;
            case R.id.image4:
                if (blocks.size() > 3) {
                    intent.putExtra("blockId", blocks.get(3).getBlockId());
                }
                break;
            case R.id.image5:
                if (blocks.size() > 4) {
                    intent.putExtra("blockId", blocks.get(4).getBlockId());
                }
                break;
            default:
                break;
        }
        // Every tap starts OfficeActivity, filtered or not.
        startActivity(intent);
    }
}
