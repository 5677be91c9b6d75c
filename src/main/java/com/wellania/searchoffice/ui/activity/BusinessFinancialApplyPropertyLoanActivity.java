/*
 * Collects a property loan application. The area list is requested at start, and both location
 * pickers stay closed until it arrives. The area and block are chosen in a chain: picking an area
 * clears the block and reopens the block picker, and picking a block moves focus to the building
 * name. Rent state comes from a two-item bottom sheet. On submit, seven required fields are
 * checked in order, then the block id and the typed values go to the presenter. The presenter
 * answers through the success or failure callback.
 */
package com.wellania.searchoffice.ui.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.cocosw.bottomsheet.BottomSheet;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.Block;
import com.wellania.searchoffice.databinding.ActivityBusinessFinancialPropertyLoanBinding;
import com.wellania.searchoffice.presenter.OfficeBusinessPresenter;
import com.wellania.searchoffice.ui.fragment.SelectAreaFragment;
import com.wellania.searchoffice.ui.fragment.SelectAreaInterface;
import com.wellania.searchoffice.util.DialogUtils;

import java.util.List;

import me.melvivan.common.view.InputView;

public class BusinessFinancialApplyPropertyLoanActivity extends BaseActivity implements InputView.OnDisabledInputClickListener,
        View.OnClickListener,PropertyLoanInterface,SelectAreaInterface{

    private ActivityBusinessFinancialPropertyLoanBinding dataBinding;
    private OfficeBusinessPresenter businessPresenter;
    /**
     * Null until onLoadAreaSuccess. While it is null, onInputViewClick opens no picker and only
     * shows a loading toast.
     */
    private List<Block> blocks;

    private int currentSelectedAreaId;
    /**
     * Set in onBlockSelected. This is the only location value passed to submitPropertyLoan.
     */
    private int currentSelectedBlockId;
    /**
     * Set in onAreaSelected and passed to SelectAreaFragment when the block picker opens. The area
     * picker is opened with -1 instead.
     */
    private int currentSelectedAreaIndex;

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_financial_property_loan);
        dataBinding.expectArea.setOnDisabledInputClickListener(this);
        dataBinding.expectBlock.setOnDisabledInputClickListener(this);
        dataBinding.rentState.setOnDisabledInputClickListener(this);
        dataBinding.submitTable.setOnClickListener(this);
        dataBinding.setTelephone(getPhoneNumber());
        dataBinding.callUs.setOnClickListener(this);
        businessPresenter = new OfficeBusinessPresenter(this);
        // Requested once per screen. The result arrives at onLoadAreaSuccess or onLoadAreaFailed.
        businessPresenter.getAreaList(this);
    }

    @Override
    public void onInputViewClick(View view) {
        // The rent state sheet also waits on this guard, even though it does not use the area
        // list.
        if(blocks!=null){
            switch (view.getId()) {
                case R.id.expectArea:
                    // An index of -1 opens the picker for choosing an area rather than a block.
                    SelectAreaFragment.newInstance(blocks, -1).show(getSupportFragmentManager(), "area");
                    break;
                case R.id.expectBlock:
                    if (dataBinding.expectArea.isEmpty()) {
                        // Clicking the block field before an area is chosen opens the area picker
                        // instead. Once an area is picked, onAreaSelected clicks the block field
                        // again, so the user lands back on block selection.
                        dataBinding.expectArea.getInputView().performClick();
                        return;
                    }
                    SelectAreaFragment.newInstance(blocks, currentSelectedAreaIndex).show(getSupportFragmentManager(), "circle");
                    break;
                case R.id.rentState:
                    // The sheet items come from a menu resource. The which value is compared with
                    // menu item ids, not with list positions.
                    new BottomSheet.Builder(this).title("选择房屋状态").sheet(R.menu.mortgage_loan).listener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case R.id.rented:
                                    // One of two fixed texts. The text that is set here is what
                                    // gets submitted as the rent state.
                                    dataBinding.rentState.setText("已租");
                                    break;
                                case R.id.avaliable:
                                    dataBinding.rentState.setText("未租");
                                    break;
                            }
                        }
                    }).show();
                    break;
            }
        }else{
            showToast("数据加载中...");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.callUs:
                DialogUtils.makePhoneCall(this,getPhoneNumber());
                break;
            case R.id.submitTable:
                // Fields are checked in form order, and only the first empty one is reported.
                // moreMark is optional.
                if(dataBinding.name.isEmpty()){
                    showToast(getString(R.string.office_name_null));
                    break;
                }
                if(dataBinding.phoneNum.isEmpty()){
                    showToast(getString(R.string.office_phoneNum_null));
                    break;
                }
                if(dataBinding.expectArea.isEmpty()){
                    showToast(R.string.office_area_null);
                    break;
                }
                if(dataBinding.expectBlock.isEmpty()){
                    showToast(R.string.office_circle_null);
                    break;
                }
                if(dataBinding.buildingName.isEmpty()){
                    showToast(R.string.office_houseName_null);
                    break;
                }
                if(dataBinding.rentState.isEmpty()){
                    showToast(getString(R.string.office_rentState_null));
                    break;
                }
                if(dataBinding.applyFee.isEmpty()){
                    showToast(R.string.office_applyFee_null);
                    break;
                }
                // The location is sent as the block id, not as the displayed text. Every other
                // value is sent as typed.
                businessPresenter.submitPropertyLoan(dataBinding.name.getInputValue(),
                        dataBinding.phoneNum.getInputValue(),
                        currentSelectedBlockId,
                        dataBinding.buildingName.getInputValue(),
                        dataBinding.rentState.getInputValue(),
                        dataBinding.applyFee.getInputValue(),
                        dataBinding.moreMark.getInputValue(),
                        this);
                break;
        }
    }


    public String getPhoneNumber(){
        return  SOApplication.getInstance().getPhoneNumber();
    }


    @Override
    public void submitPropertyLoanSuccess() {
        showToast("非常感谢您的提交，我们会通过电话联系到您。");
        finish();
    }

    @Override
    public void submitPropertyLoanFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onLoadAreaSuccess(List<Block> blocks) {
        // Storing the list is all that is needed to make both pickers usable.
        this.blocks = blocks;
    }

    @Override
    public void onLoadAreaFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onAreaSelected(Block block,int index) {
        currentSelectedAreaIndex = index;
        dataBinding.expectArea.setText(block.getName());
        currentSelectedAreaId = block.getId();
        // A block of the previous area must be picked again.
        dataBinding.expectBlock.setText("");
        // This synthetic click goes through onInputViewClick. The area text is now non-empty, so
        // the block picker opens with the index stored above.
        dataBinding.expectBlock.getInputView().performClick();
    }

    @Override
    public void onBlockSelected(Block block) {
        dataBinding.expectBlock.setText(block.getName());
        currentSelectedBlockId = block.getId();
        // Focus moves to the building name, the next field in the form.
        dataBinding.buildingName.requestInputFocus();
    }
}
