/*
 * Shows up to six incubator buildings in fixed image slots and opens a detail screen for the one
 * tapped. onCreateView inflates the layout, wires the click handlers and hides every slot by
 * passing update an empty entity. onViewCreated then builds a TabHomePresenter and asks it for the
 * building count, which comes back through onLoadIncubatorBuildingCountSuccess into the binding.
 * setData stores the entity that getBuildingId later reads, redraws the slots through update, and
 * requests the count again once the presenter exists. Slot k, counted from 0 to 5, maps to list
 * index k in both update and the click handlers.
 */
package com.wellania.searchoffice.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.IncubatorBuildingCount;
import com.wellania.searchoffice.bean.response.HomeData;
import com.wellania.searchoffice.databinding.FragmentItemIncubatorBinding;
import com.wellania.searchoffice.presenter.TabHomePresenter;
import com.wellania.searchoffice.ui.activity.IncubatorActivity;
import com.wellania.searchoffice.ui.activity.IncubatorDetailActivity;
import com.wellania.searchoffice.util.ImageUtils;

import java.util.ArrayList;

public class ItemIncubatorFragment extends Fragment implements GetIncBuildingCountInterface {
    private FragmentItemIncubatorBinding dataBinding;
    /**
     * Set only by setData, and getBuildingId reads it, so no building slot should be tapped before
     * setData runs. update may replace its null building list with an empty one.
     */
    private HomeData.IncubatorEntity incubatorData;
    /**
     * Null until onViewCreated. setData checks it, so data given before the view exists skips the
     * count request, and onViewCreated then issues that request itself.
     */
    private TabHomePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new TabHomePresenter(getActivity());
        // The fragment passes itself as the callback, so the answer arrives in
        // onLoadIncubatorBuildingCountSuccess or onLoadIncubatorBuildingCountFailed.
        presenter.getIncubatorBuildingCount(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_incubator, container, false);
        dataBinding.line.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
        dataBinding.line.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.waterBlue));
        // Listeners are bound before any data exists. They read incubatorData only when tapped, so
        // later setData calls need no rebinding.
        initListener();
        // The slots stay hidden until setData brings buildings to open.
        update(new HomeData.IncubatorEntity());
        return dataBinding.getRoot();
    }

    private void initListener() {
        // All six slot handlers share one Intent. Each tap overwrites the incubatorId extra before
        // starting the activity, so only the id of the slot just tapped is sent.
        final Intent intent = new Intent(getActivity(), IncubatorDetailActivity.class);
        dataBinding.btnMoreZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full incubator list with no extras.
                getActivity().startActivity(new Intent(getActivity(), IncubatorActivity.class));
            }
        });
        dataBinding.incBuilding1.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("incubatorId", getBuildingId(0));
                getActivity().startActivity(intent);
            }
        });
        dataBinding.incBuilding2.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("incubatorId", getBuildingId(1));
                getActivity().startActivity(intent);
            }
        });
        dataBinding.incBuilding3.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("incubatorId", getBuildingId(2));
                getActivity().startActivity(intent);
            }
        });
        dataBinding.incBuilding4.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("incubatorId", getBuildingId(3));
                getActivity().startActivity(intent);
            }
        });
        dataBinding.incBuilding5.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("incubatorId", getBuildingId(4));
                getActivity().startActivity(intent);
            }
        });
        dataBinding.incBuilding6.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("incubatorId", getBuildingId(5));
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * num is the 0-based slot index and must be below the list size. update makes a slot clickable
     * only when the list is long enough: with 3 buildings, only slots 0, 1 and 2 accept taps.
     */
    private int getBuildingId(int num) {
        return incubatorData.getIncubatorbuildings().get(num).getId();
    }

    /**
     * Needs onCreateView to have run first, since update writes to dataBinding. The same entity
     * object is both stored and passed to update, so any empty list that update sets is also the
     * list getBuildingId sees.
     */
    public void setData(HomeData.IncubatorEntity incubatorData) {
        this.incubatorData = incubatorData;
        update(incubatorData);
        if (presenter != null) {
            presenter.getIncubatorBuildingCount(this);
        }
    }

    /**
     * Slot k is shown, made clickable and given the back image of entry k when size > k. Otherwise
     * it is made invisible and unclickable, and INVISIBLE keeps its space in the layout. With 4
     * buildings, slots 1 to 4 show images 0 to 3 and slots 5 and 6 are hidden. Entries past the
     * sixth are never drawn.
     */
    private void update(HomeData.IncubatorEntity incubatorData) {
        // A null list is taken as an empty one, so the size checks below and getBuildingId can
        // read it.
        if (incubatorData.getIncubatorbuildings() == null) {
            incubatorData.setIncubatorbuildings(new ArrayList<HomeData.IncubatorEntity.IncubatorbuildingsEntity>());
        }
        dataBinding.setBuildings(incubatorData.getIncubatorbuildings());
        if (incubatorData.getIncubatorbuildings().size() > 0) {
            dataBinding.incBuilding1.buildingImg.setVisibility(View.VISIBLE);
            // Clickability is set in both branches because the same views are reused when setData
            // runs again. A shorter list must switch off slots that an earlier, longer list
            // switched on.
            dataBinding.incBuilding1.buildingImg.setClickable(true);
            ImageUtils.displayImage(dataBinding.incBuilding1.buildingImg, incubatorData.getIncubatorbuildings().get(0).getBackImage());
        } else {
            dataBinding.incBuilding1.buildingImg.setVisibility(View.INVISIBLE);
            dataBinding.incBuilding1.buildingImg.setClickable(false);
        }
        if (incubatorData.getIncubatorbuildings().size() > 1) {
            dataBinding.incBuilding2.buildingImg.setVisibility(View.VISIBLE);
            dataBinding.incBuilding2.buildingImg.setClickable(true);
            ImageUtils.displayImage(dataBinding.incBuilding2.buildingImg, incubatorData.getIncubatorbuildings().get(1).getBackImage());
        } else {
            dataBinding.incBuilding2.buildingImg.setVisibility(View.INVISIBLE);
            dataBinding.incBuilding2.buildingImg.setClickable(false);
        }
        if (incubatorData.getIncubatorbuildings().size() > 2) {
            dataBinding.incBuilding3.buildingImg.setVisibility(View.VISIBLE);
            dataBinding.incBuilding3.buildingImg.setClickable(true);
            ImageUtils.displayImage(dataBinding.incBuilding3.buildingImg, incubatorData.getIncubatorbuildings().get(2).getBackImage());
        } else {
            dataBinding.incBuilding3.buildingImg.setVisibility(View.INVISIBLE);
            dataBinding.incBuilding3.buildingImg.setClickable(false);
        }
        if (incubatorData.getIncubatorbuildings().size() > 3) {
            dataBinding.incBuilding4.buildingImg.setVisibility(View.VISIBLE);
            dataBinding.incBuilding4.buildingImg.setClickable(true);
            ImageUtils.displayImage(dataBinding.incBuilding4.buildingImg, incubatorData.getIncubatorbuildings().get(3).getBackImage());
        } else {
            dataBinding.incBuilding4.buildingImg.setVisibility(View.INVISIBLE);
            dataBinding.incBuilding4.buildingImg.setClickable(false);
        }
        if (incubatorData.getIncubatorbuildings().size() > 4) {
            dataBinding.incBuilding5.buildingImg.setVisibility(View.VISIBLE);
            dataBinding.incBuilding5.buildingImg.setClickable(true);
            ImageUtils.displayImage(dataBinding.incBuilding5.buildingImg, incubatorData.getIncubatorbuildings().get(4).getBackImage());
        } else {
            dataBinding.incBuilding5.buildingImg.setVisibility(View.INVISIBLE);
            dataBinding.incBuilding5.buildingImg.setClickable(false);
        }
        if (incubatorData.getIncubatorbuildings().size() > 5) {
            dataBinding.incBuilding6.buildingImg.setVisibility(View.VISIBLE);
            dataBinding.incBuilding6.buildingImg.setClickable(true);
            ImageUtils.displayImage(dataBinding.incBuilding6.buildingImg, incubatorData.getIncubatorbuildings().get(5).getBackImage());
        } else {
            dataBinding.incBuilding6.buildingImg.setVisibility(View.INVISIBLE);
            dataBinding.incBuilding6.buildingImg.setClickable(false);
        }
    }

    @Override
    public void onLoadIncubatorBuildingCountSuccess(IncubatorBuildingCount incubatorBuildingCount) {
        // Replaces the bound count each time a request from onViewCreated or setData answers.
        dataBinding.setIncubatorBuildingCount(incubatorBuildingCount);
    }

    @Override
    public void onLoadIncubatorBuildingCountFailed(String errorMsg) {

    }
}
