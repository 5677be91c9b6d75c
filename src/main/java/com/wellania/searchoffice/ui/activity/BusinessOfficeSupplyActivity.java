package com.wellania.searchoffice.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.Block;
import com.wellania.searchoffice.databinding.ActivityBusinessOfficeSupplyBinding;
import com.wellania.searchoffice.presenter.OfficeBusinessPresenter;
import com.wellania.searchoffice.ui.RentOfficeInterface;
import com.wellania.searchoffice.ui.fragment.SelectAreaFragment;
import com.wellania.searchoffice.ui.fragment.SelectAreaInterface;
import com.wellania.searchoffice.util.DialogUtils;

import java.util.List;

import me.melvivan.common.view.InputView;

/**
 * 商务办公出租信息：业主提交空置办公室
 */
public class BusinessOfficeSupplyActivity extends BaseActivity implements RentOfficeInterface,
        SelectAreaInterface, View.OnClickListener, InputView.OnDisabledInputClickListener {

    private ActivityBusinessOfficeSupplyBinding dataBinding;
    private OfficeBusinessPresenter officeBusinessPresenter;
    private List<Block> blocks;
    private int currentSelectedAreaId;
    private int currentSelectedBlockId;
    private int currentSelectedAreaIndex;

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_office_supply);
        officeBusinessPresenter = new OfficeBusinessPresenter(this);
        dataBinding.buildingAtWhichArea.setOnDisabledInputClickListener(this);
        dataBinding.buildingAtWhichBlock.setOnDisabledInputClickListener(this);
        dataBinding.submitTable.setOnClickListener(this);
        dataBinding.setTelephone(getPhoneNumber());
        dataBinding.callUs.setOnClickListener(this);
        officeBusinessPresenter.getAreaList(this);
    }

    public String getPhoneNumber() {
        return SOApplication.getInstance().getPhoneNumber();
    }

    @Override
    public void officeRentSuccess() {
        showToast("非常感谢您的提交，我们会通过电话联系到您。");
        finish();
    }

    @Override
    public void officeRentFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onLoadAreaSuccess(List<Block> blocks) {
        this.blocks = blocks;
    }

    @Override
    public void onLoadAreaFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onAreaSelected(Block block, int index) {
        dataBinding.buildingAtWhichArea.setText(block.getName());
        currentSelectedAreaId = block.getId();
        currentSelectedAreaIndex = index;
        dataBinding.buildingAtWhichBlock.setText("");
        dataBinding.buildingAtWhichBlock.getInputView().performClick();
    }

    @Override
    public void onBlockSelected(Block block) {
        dataBinding.buildingAtWhichBlock.setText(block.getName());
        currentSelectedBlockId = block.getId();
        dataBinding.buildingName.requestInputFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.callUs:
                DialogUtils.makePhoneCall(this, getPhoneNumber());
                break;
            case R.id.submitTable:
                if (dataBinding.buildingAtWhichArea.isEmpty()) {
                    showToast(R.string.office_area_null);
                } else if (dataBinding.buildingAtWhichBlock.isEmpty()) {
                    showToast(R.string.office_circle_null);
                } else if (dataBinding.buildingName.isEmpty()) {
                    showToast(R.string.office_houseName_null);
                } else if (dataBinding.buildingAreaSize.isEmpty()) {
                    showToast(R.string.office_rent_area_null);
                } else if (dataBinding.buildingRentFee.isEmpty()) {
                    showToast(R.string.office_rent_price_null);
                } else {
                    officeBusinessPresenter.putInMyBuilding(currentSelectedAreaId, currentSelectedBlockId,
                            dataBinding.buildingName.getInputValue(), dataBinding.buildingAreaSize.getInputValue(),
                            dataBinding.buildingRentFee.getInputValue(), this);
                }
                break;
        }
    }

    @Override
    public void onInputViewClick(View view) {
        if (blocks == null) {
            showToast("数据加载中...");
            return;
        }
        switch (view.getId()) {
            case R.id.buildingAtWhichArea:
                SelectAreaFragment.newInstance(blocks, -1).show(getSupportFragmentManager(), "area");
                break;
            case R.id.buildingAtWhichBlock:
                if (dataBinding.buildingAtWhichArea.isEmpty()) {
                    dataBinding.buildingAtWhichArea.getInputView().performClick();
                    return;
                }
                SelectAreaFragment.newInstance(blocks, currentSelectedAreaIndex).show(getSupportFragmentManager(), "circle");
                break;
        }
    }
}
