/*
 * Collects a request for office space to rent, and needs a logged-in user. The area list is
 * requested at start, and the area and block pickers wait for it. Choosing an area resets and
 * reopens the block picker, and choosing a block moves focus to the size field. On submit, four
 * required fields are checked in order, then the area id, block id, size, fee and remark go to
 * helpMeFindOffice. The result comes back through the BusinessOfficeRequirementInterface
 * callbacks.
 */
package com.wellania.searchoffice.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.Block;
import com.wellania.searchoffice.databinding.ActivityBusinessOfficeRequirementBinding;
import com.wellania.searchoffice.presenter.OfficeBusinessPresenter;
import com.wellania.searchoffice.ui.fragment.SelectAreaFragment;
import com.wellania.searchoffice.ui.fragment.SelectAreaInterface;
import com.wellania.searchoffice.util.DialogUtils;

import java.util.List;

import me.melvivan.common.view.InputView;

/**
 * 商务办公求租信息
 */
public class BusinessOfficeRequirementActivity extends BaseActivity implements BusinessOfficeRequirementInterface,
        SelectAreaInterface,View.OnClickListener,InputView.OnDisabledInputClickListener{

    private ActivityBusinessOfficeRequirementBinding dataBinding;

    private OfficeBusinessPresenter officeBusinessPresenter;

    /**
     * Null until onLoadAreaSuccess. onInputViewClick opens no picker while it is null.
     */
    private List<Block> blocks;
    private int currentSelectedAreaId;
    private int currentSelectedBlockId;
    /**
     * Index of the chosen area, passed to SelectAreaFragment when the block picker opens.
     */
    private int currentSelectedAreaIndex;

    @Override
    public boolean setUserNeedLogin() {
        // Unlike the loan forms, this screen requires a logged-in user.
        return true;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_office_requirement);
        officeBusinessPresenter = new OfficeBusinessPresenter(this);
        dataBinding.expectArea.setOnDisabledInputClickListener(this);
        dataBinding.expectBlock.setOnDisabledInputClickListener(this);
        dataBinding.submitTable.setOnClickListener(this);
        dataBinding.setTelephone(getPhoneNumber());
        dataBinding.callUs.setOnClickListener(this);
        // The result arrives at onLoadAreaSuccess or onLoadAreaFailed.
        officeBusinessPresenter.getAreaList(this);
    }

    @Override
    public void findOfficeSendSuccess() {
        showToast("非常感谢您的提交，我们会通过电话联系到您。");
        finish();
    }

    @Override
    public void findOfficeSendFailed(String errMsg) {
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
    public void onAreaSelected(Block block,int index) {
        dataBinding.expectArea.setText(block.getName());
        currentSelectedAreaId = block.getId();
        currentSelectedAreaIndex = index;

        /*切换区域，重置板块*/
        dataBinding.expectBlock.setText("");
        // Goes through onInputViewClick, which now finds the area filled and opens the block
        // picker with the new index.
        dataBinding.expectBlock.getInputView().performClick();
    }

    @Override
    public void onBlockSelected(Block block) {
        dataBinding.expectBlock.setText(block.getName());
        currentSelectedBlockId = block.getId();
        // Focus moves on to the area size, the next field to fill.
        dataBinding.expectAreaSize.requestInputFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.callUs:
                DialogUtils.makePhoneCall(this,getPhoneNumber());
                break;
            case R.id.submitTable:
                if(dataBinding.expectArea.isEmpty()){
                    showToast(R.string.office_area_null);
                    break;
                }
                if(dataBinding.expectBlock.isEmpty()){
                    showToast(R.string.office_circle_null);
                    break;
                }
                if(dataBinding.expectAreaSize.isEmpty()){
                    showToast(R.string.office_rent_area_null);
                    break;
                }
                if(dataBinding.expectRentFee.isEmpty()){
                    showToast(R.string.office_rent_price_null);
                    break;
                }
                // The ids are only meaningful because the two texts checked above are set
                // alongside them in the select callbacks. A reset block text fails its check
                // before the old block id could be sent.
                officeBusinessPresenter.helpMeFindOffice(currentSelectedAreaId,currentSelectedBlockId,
                        dataBinding.expectAreaSize.getInputValue(),dataBinding.expectRentFee.getInputValue(),
                        dataBinding.moreMark.getInputValue(),this);
                break;
        }
    }


    public String getPhoneNumber(){
        return  SOApplication.getInstance().getPhoneNumber();
    }

    @Override
    public void onInputViewClick(View view) {
        if(blocks!=null){
            switch (view.getId()) {
                case R.id.expectArea:
                    // -1 opens the picker for choosing an area. The block picker gets the stored
                    // area index instead.
                    SelectAreaFragment.newInstance(blocks, -1).show(getSupportFragmentManager(), "area");
                    break;
                case R.id.expectBlock:
                    if (dataBinding.expectArea.isEmpty()) {
                        /*区域未选时，先打开区域选择*/
                        dataBinding.expectArea.getInputView().performClick();
                        return;
                    }
                    SelectAreaFragment.newInstance(blocks, currentSelectedAreaIndex).show(getSupportFragmentManager(), "circle");
                    break;
            }
        }else{
            showToast("数据加载中...");
        }
    }
}
