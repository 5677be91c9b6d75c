/*
 * Shows up to six recommended buildings in fixed image slots and opens the detail screen for the
 * tapped one, passing its id as the buildingId extra. The lifecycle matches the incubator section.
 * onCreateView inflates the layout, wires the clicks and hides every slot with an empty entity.
 * onViewCreated creates the TabHomePresenter and requests the building and room count, and setData
 * stores the entity, redraws the slots and requests the count again. The count returns through
 * onLoadBuildingAndRoomCountSuccess into the binding.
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
import com.wellania.searchoffice.bean.BuildingAndRoomCount;
import com.wellania.searchoffice.bean.response.HomeData;
import com.wellania.searchoffice.databinding.FragmentItemRecommendBinding;
import com.wellania.searchoffice.presenter.TabHomePresenter;
import com.wellania.searchoffice.ui.activity.OfficeActivity;
import com.wellania.searchoffice.ui.activity.OfficeDetailActivity;
import com.wellania.searchoffice.util.ImageUtils;

import java.util.ArrayList;

public class ItemRecommendFragment extends Fragment implements GetRecBuildingCountInterface {

    private FragmentItemRecommendBinding dataBinding;
    /**
     * Null until setData. getBuildingId reads its list, so slot taps need setData to have run
     * first.
     */
    private HomeData.RecommendEntity recommendData;

    /**
     * Created in onViewCreated, which follows onCreateView, so setData calls made before then skip
     * the count request.
     */
    private TabHomePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_recommend, container, false);
        dataBinding.line.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
        dataBinding.line.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.waterBlue));
        initListener();
        // The slots stay hidden until setData brings buildings to open.
        update(new HomeData.RecommendEntity());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new TabHomePresenter(getActivity());
        // The fragment receives the answer itself through its GetRecBuildingCountInterface
        // callbacks.
        presenter.getBuildingAndRoomConut(this);
    }

    public void initListener() {
        // All six handlers share this Intent. Each tap overwrites buildingId before starting the
        // activity, so only the tapped slot's id is sent.
        final Intent intent = new Intent(getActivity(), OfficeDetailActivity.class);
        dataBinding.btnMoreBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started through the fragment, with no extras, to open the full building list.
                startActivity(new Intent(getActivity(), OfficeActivity.class));
            }
        });
        dataBinding.recBuilding1Rl.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("buildingId", getBuildingId(0));
                getActivity().startActivity(intent);
            }
        });
        dataBinding.recBuilding2Rl.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("buildingId", getBuildingId(1));
                getActivity().startActivity(intent);
            }
        });
        dataBinding.recBuilding3Rl.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("buildingId", getBuildingId(2));
                getActivity().startActivity(intent);
            }
        });
        dataBinding.recBuilding4Rl.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("buildingId", getBuildingId(3));
                getActivity().startActivity(intent);
            }
        });
        dataBinding.recBuilding5Rl.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("buildingId", getBuildingId(4));
                getActivity().startActivity(intent);
            }
        });
        dataBinding.recBuilding6Rl.buildingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("buildingId", getBuildingId(5));
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * update writes to dataBinding, so this needs onCreateView to have run. The stored entity is
     * the same object that update may give an empty list, which keeps getBuildingId's list
     * non-null.
     */
    public void setData(HomeData.RecommendEntity recommendData) {
        this.recommendData = recommendData;
        update(recommendData);
        if (presenter != null) {
            presenter.getBuildingAndRoomConut(this);
        }
    }

    /**
     * This method does not store its argument, so a direct call changes the images while
     * getBuildingId still reads the entity from setData. Unlike the incubator section, it sets
     * only visibility and images, not clickability. With 2 buildings, slots 1 and 2 show images 0
     * and 1, and slots 3 to 6 become invisible. Entries past the sixth are never drawn.
     */
    public void update(HomeData.RecommendEntity recommendData) {
        // A null list is taken as an empty one, so the size checks below and getBuildingId can
        // read it.
        if (recommendData.getRecommendBuildings() == null) {
            recommendData.setRecommendBuildings(new ArrayList<HomeData.RecommendEntity.RecommendBuildingsEntity>());
        }
        dataBinding.setBuildings(recommendData.getRecommendBuildings());
        // As in the incubator section, slot n shows only when the list has more than n entries, so
        // no slot past the list end can be tapped. INVISIBLE keeps each empty slot's space.
        dataBinding.recBuilding1Rl.buildingImg.setVisibility(recommendData.getRecommendBuildings().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (recommendData.getRecommendBuildings().size() > 0) {
            ImageUtils.displayImage(dataBinding.recBuilding1Rl.buildingImg, recommendData.getRecommendBuildings().get(0).getBackImage());
        }
        dataBinding.recBuilding2Rl.buildingImg.setVisibility(recommendData.getRecommendBuildings().size() > 1 ? View.VISIBLE : View.INVISIBLE);
        if (recommendData.getRecommendBuildings().size() > 1) {
            ImageUtils.displayImage(dataBinding.recBuilding2Rl.buildingImg, recommendData.getRecommendBuildings().get(1).getBackImage());
        }
        dataBinding.recBuilding3Rl.buildingImg.setVisibility(recommendData.getRecommendBuildings().size() > 2 ? View.VISIBLE : View.INVISIBLE);
        if (recommendData.getRecommendBuildings().size() > 2) {
            ImageUtils.displayImage(dataBinding.recBuilding3Rl.buildingImg, recommendData.getRecommendBuildings().get(2).getBackImage());
        }
        dataBinding.recBuilding4Rl.buildingImg.setVisibility(recommendData.getRecommendBuildings().size() > 3 ? View.VISIBLE : View.INVISIBLE);
        if (recommendData.getRecommendBuildings().size() > 3) {
            ImageUtils.displayImage(dataBinding.recBuilding4Rl.buildingImg, recommendData.getRecommendBuildings().get(3).getBackImage());
        }
        dataBinding.recBuilding5Rl.buildingImg.setVisibility(recommendData.getRecommendBuildings().size() > 4 ? View.VISIBLE : View.INVISIBLE);
        if (recommendData.getRecommendBuildings().size() > 4) {
            ImageUtils.displayImage(dataBinding.recBuilding5Rl.buildingImg, recommendData.getRecommendBuildings().get(4).getBackImage());
        }
        dataBinding.recBuilding6Rl.buildingImg.setVisibility(recommendData.getRecommendBuildings().size() > 5 ? View.VISIBLE : View.INVISIBLE);
        if (recommendData.getRecommendBuildings().size() > 5) {
            ImageUtils.displayImage(dataBinding.recBuilding6Rl.buildingImg, recommendData.getRecommendBuildings().get(5).getBackImage());
        }
    }

    /**
     * num is the 0-based slot index and must be below the size of the list stored by setData.
     * update shows only the slots whose index meets that rule.
     */
    public int getBuildingId(int num) {
        return recommendData.getRecommendBuildings().get(num).getId();
    }

    @Override
    public void onLoadBuildingAndRoomCountSuccess(BuildingAndRoomCount buildingAndRoomCount) {
        // Replaces the bound count each time a request from onViewCreated or setData answers.
        dataBinding.setBuildingAndRoomCount(buildingAndRoomCount);
    }

    @Override
    public void onLoadBuildingAndRoomCountFailed(String errorMsg) {

    }
}
