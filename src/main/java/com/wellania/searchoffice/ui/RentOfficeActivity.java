/*
 * Form for submitting an office rental request. Picking an area opens a SelectAreaFragment dialog,
 * whose onAreaSelected stores the area id and its blocks; the block dialog is then built from
 * those blocks and reports back through onCircleSelected. Confirm checks area, block, rent size
 * and rent price in that order, then sends them with the ids and the optional office name to
 * OfficeCommitPresenter, whose success callback thanks the user and closes the screen.
 */
package com.wellania.searchoffice.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.bean.Block;
import com.wellania.searchoffice.databinding.ActivityRentOfficeBinding;
import com.wellania.searchoffice.fragment.SelectAreaFragment;
import com.wellania.searchoffice.fragment.SelectAreaInterface;
import com.wellania.searchoffice.presenter.OfficeCommitPresenter;
import com.wellania.searchoffice.util.DialogUtils;
import com.wellania.searchoffice.util.EditTextUtils;
import me.melvivan.common.util.StringUtils;

import java.util.List;

public class RentOfficeActivity extends BaseActivity implements RentOfficeInterface,SelectAreaInterface,View.OnClickListener {

    private ActivityRentOfficeBinding dataBinding;
    private OfficeCommitPresenter officeCommitPresenter;
    /**
     * Both ids stay 0 until chosen; submission checks the shown text, not these values.
     */
    private int areaId;
    private int blockId;
    private List<Block> blocks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setUserNeedLogin() {
        return true;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_rent_office);
        officeCommitPresenter = new OfficeCommitPresenter(this);
        dataBinding.selectOfficeArea.setOnClickListener(this);
        dataBinding.selectOfficeCircle.setOnClickListener(this);
        dataBinding.confirmCommit.setOnClickListener(this);
    }

    @Override
    public void officeRentSuccess() {
        showToast("非常感谢您的提交，我们会通过电话联系到您");
        finish();
    }

    @Override
    public void officeRentFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onLoadAreaSuccess(List<Block> blocks) {

    }

    @Override
    public void onLoadAreaFailed(String errMsg) {

    }

    @Override
    public void onAreaSelected(String data, String tag,List<Block> blocks,int areaId) {
        dataBinding.officeArea.setText(data);
        this.blocks = blocks;
        this.areaId = areaId;
        // A block of the previous area must be picked again.
        dataBinding.officeCircle.setText("");
    }

    @Override
    public void onCircleSelected(String data, String tag,int blockId) {
        dataBinding.officeCircle.setText(data);
        this.blockId = blockId;
    }

    /**
     * Makes a tapped label act on its field: text fields take focus, and the area and block labels
     * forward the click to their selectors.
     */
    public void performClick(View v){
        switch (v.getId()){
            case R.id.rent_price_title:
                dataBinding.officeRentPrice.requestFocus();
                break;
            case R.id.rent_srea_size_title:
                dataBinding.officeRentArea.requestFocus();
                break;
            case R.id.office_name_title:
                dataBinding.officeName.requestFocus();
                break;
            case R.id.office_area_title:
                dataBinding.selectOfficeArea.performClick();
                break;
            case R.id.office_block_title:
                dataBinding.selectOfficeCircle.performClick();
                break;

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.select_office_area :
                // The area dialog gets no blocks; the block dialog below gets the list saved by
                // onAreaSelected.
                SelectAreaFragment selectAreaFragment = SelectAreaFragment.newInstance("area",null);
                selectAreaFragment.show(getSupportFragmentManager(),"area");
                break;
            case R.id.select_office_circle :
                // Blocks only exist after an area is chosen, so the block dialog needs the area
                // text first.
                if (StringUtils.isEmpty(dataBinding.officeArea.getText().toString())) {
                    showToast("请先选择区域");
                    return;
                }
                SelectAreaFragment circleFragment = SelectAreaFragment.newInstance("circle",blocks);
                circleFragment.show(getSupportFragmentManager(),"circle");
                break;
            case R.id.click_call:
                DialogUtils.makePhoneCall(this, "400-0000-000");
                break;
            case R.id.confirm_commit:
                // The office name is the only field not checked, so it may be sent empty.
                if(StringUtils.isEmpty(dataBinding.officeArea.getText().toString())){
                    showToast(R.string.office_area_null);
                }else if(StringUtils.isEmpty(dataBinding.officeCircle.getText().toString())){
                    showToast(R.string.office_circle_null);
                }else if(EditTextUtils.isEmpty(dataBinding.officeRentArea)){
                    showToast(R.string.office_rent_area_null);
                }else if(EditTextUtils.isEmpty(dataBinding.officeRentPrice)){
                    showToast(R.string.office_rent_price_null);
                }else{
                    officeCommitPresenter.sendRentRequest(areaId,blockId,
                            dataBinding.officeRentArea.getText().toString(),
                            dataBinding.officeRentPrice.getText().toString(),
                            dataBinding.officeName.getText().toString(),this);
                }
                break;
        }
    }
}
