/*
 * Collects an owner loan application and hands it to the presenter. The submit handler checks five
 * required fields in form order, shows the message for the first empty one and stops there. Only
 * when all five are filled does it pass six values, with this activity as the callback, to
 * OfficeBusinessPresenter.submitOwnerLoan. The presenter answers through submitOwnerLoanSuccess,
 * which thanks the user and closes the screen, or through submitOwnerLoanFailed, which shows the
 * error text. The call button dials the same number that the layout displays.
 */
package com.wellania.searchoffice.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.databinding.ActivityBusinessFinancialOwnerLoanBinding;
import com.wellania.searchoffice.presenter.OfficeBusinessPresenter;
import com.wellania.searchoffice.util.DialogUtils;

/**
 * 业主按揭放大贷
 */
public class BusinessFinancialApplyOwnerLoanActivity extends BaseActivity implements View.OnClickListener, OwnerLoanInterface{

    /**
     * Created in doMainWork. Every field read in onClick goes through it, so onClick depends on
     * doMainWork having run first.
     */
    private ActivityBusinessFinancialOwnerLoanBinding dataBinding;

    /**
     * Built with this activity, and reports the submission result back through the
     * OwnerLoanInterface callbacks.
     */
    private OfficeBusinessPresenter businessPresenter;

    @Override
    public boolean setUserNeedLogin() {
        // Returning false marks this form as not requiring a logged-in user.
        return false;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_financial_owner_loan);
        dataBinding.submitTable.setOnClickListener(this);
        // The same getPhoneNumber value is both shown here and dialed by callUs, so the displayed
        // number and the dialed number always match.
        dataBinding.setTelephone(getPhoneNumber());
        dataBinding.callUs.setOnClickListener(this);
        businessPresenter = new OfficeBusinessPresenter(this);
    }

    public String getPhoneNumber(){
        return  SOApplication.getInstance().getPhoneNumber();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.callUs:
                DialogUtils.makePhoneCall(this,getPhoneNumber());
                break;
            case R.id.submitTable:
                // Each break leaves the switch, so only the first empty field is reported. For
                // example, with name filled and phone empty, only the phone message appears and
                // nothing is submitted.
                if(dataBinding.name.isEmpty()){
                    showToast(R.string.office_name_null);
                    break;
                }
                if(dataBinding.phoneNum.isEmpty()){
                    showToast(R.string.office_phoneNum_null);
                    break;
                }
                if(dataBinding.buildingName.isEmpty()){
                    showToast(R.string.office_houseName_null);
                    break;
                }
                if(dataBinding.jobType.isEmpty()){
                    showToast(R.string.office_jobType_null);
                    break;
                }
                if(dataBinding.monthlyFee.isEmpty()){
                    showToast(R.string.office_monthlyFee_null);
                    break;
                }
                // moreMark is the only value passed without a check, so the remark is optional.
                businessPresenter.submitOwnerLoan(dataBinding.name.getInputValue(),
                        dataBinding.phoneNum.getInputValue(),
                        dataBinding.buildingName.getInputValue(),
                        dataBinding.jobType.getInputValue(),
                        dataBinding.monthlyFee.getInputValue(),
                        dataBinding.moreMark.getInputValue(),
                        this);
                break;
        }
    }


    @Override
    public void submitOwnerLoanSuccess() {
        showToast("非常感谢您的提交，我们会通过电话联系到您。");
        // The screen closes only on success. On failure the typed values stay in place for another
        // try.
        finish();
    }

    @Override
    public void submitOwnerLoanFailed(String errMsg) {
        showToast(errMsg);
    }
}
