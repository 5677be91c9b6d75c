/*
 * Collects a tenant loan application. The province list is requested at start. Clicking the
 * place-of-domicile field starts a three-step chain: the province picker leads to
 * onProvinceSelected, which opens the city picker. That leads to onCitySelected, which opens the
 * area picker. Finally onAreaSelected writes the combined text. Social security is set from a
 * two-item bottom sheet. On submit, five required fields are checked in order, then all values go
 * to the presenter as text.
 */
package com.wellania.searchoffice.ui.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.cocosw.bottomsheet.BottomSheet;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.response.Province;
import com.wellania.searchoffice.databinding.ActivityBusinessFinancialTenantLoanBinding;
import com.wellania.searchoffice.presenter.OfficeBusinessPresenter;
import com.wellania.searchoffice.ui.fragment.SelectProvinceInterface;
import com.wellania.searchoffice.ui.fragment.TenSelectAreaFragment;
import com.wellania.searchoffice.ui.fragment.TenSelectCityFragment;
import com.wellania.searchoffice.ui.fragment.TenSelectProvinceFragment;
import com.wellania.searchoffice.util.DialogUtils;

import java.util.List;

import me.melvivan.common.view.InputView;

public class BusinessFinancialApplyTenantLoanActivity extends BaseActivity implements InputView.OnDisabledInputClickListener,
        View.OnClickListener,TenantLoanInterface,SelectProvinceInterface{

    private ActivityBusinessFinancialTenantLoanBinding dataBinding;
    private OfficeBusinessPresenter businessPresenter;

    /**
     * Set by onLoadProvinceSuccess and handed as is to the province picker.
     */
    private List<Province> provinces;
    /**
     * Together with province, this holds the earlier choices of the chain until onAreaSelected
     * reads both to build the text.
     */
    private Province.CitysEntity city;
    private Province province;

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_financial_tenant_loan);
        dataBinding.socialSecurity.setOnDisabledInputClickListener(this);
        businessPresenter = new OfficeBusinessPresenter(this);
        dataBinding.setTelephone(getPhoneNumber());
        dataBinding.callUs.setOnClickListener(this);
        dataBinding.submitTable.setOnClickListener(this);
        dataBinding.placeOfDomicile.setOnDisabledInputClickListener(this);
        // The result arrives at onLoadProvinceSuccess or onLoadProvinceFailed.
        businessPresenter.getProviceList(this);
    }

    @Override
    public void onInputViewClick(View view) {
        switch (view.getId()) {
            case R.id.placeOfDomicile:
                TenSelectProvinceFragment.newInstance(provinces).show(getSupportFragmentManager(), "province");
                break;
            case R.id.socialSecurity:
                // The which value is compared with ids from the menu resource. The chosen fixed
                // text is what gets submitted.
                new BottomSheet.Builder(this).title("是否杭州有社保").sheet(R.menu.tenant_loan).listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case R.id.hava:
                                dataBinding.socialSecurity.setText("是");
                                break;
                            case R.id.nothing:
                                dataBinding.socialSecurity.setText("否");
                                break;
                        }
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.callUs:
                DialogUtils.makePhoneCall(this,getPhoneNumber());
                break;
            case R.id.submitTable:
                // Only the first empty field is reported, and each break skips submission.
                // moreMark is optional.
                if(dataBinding.name.isEmpty()){
                    showToast(R.string.office_name_null);
                    break;
                }
                if(dataBinding.phoneNum.isEmpty()){
                    showToast(R.string.office_phoneNum_null);
                    break;
                }
                if(dataBinding.placeOfDomicile.isEmpty()){
                    showToast("户籍所在地不能为空");
                    break;
                }
                if(dataBinding.monthlyIncome.isEmpty()){
                    showToast("月工资收入不能为空");
                    break;
                }
                if(dataBinding.socialSecurity.isEmpty()){
                    showToast("是否有社保不能为空");
                    break;
                }
                // The place of domicile is sent as the combined text built by onAreaSelected; no
                // ids are sent.
                businessPresenter.submitTenantLoan(dataBinding.name.getInputValue(),
                        dataBinding.phoneNum.getInputValue(),
                        dataBinding.placeOfDomicile.getInputValue(),
                        dataBinding.monthlyIncome.getInputValue(),
                        dataBinding.socialSecurity.getInputValue(),
                        dataBinding.moreMark.getInputValue(),
                        this);
                break;
        }
    }

    public String getPhoneNumber(){
        return  SOApplication.getInstance().getPhoneNumber();
    }

    @Override
    public void submitTenantLoanSuccess() {
        showToast("非常感谢您的提交，我们会通过电话联系到您。");
        finish();
    }

    @Override
    public void submitTenantLoanFailed(String errMsg) {
        showToast(errMsg);
    }


    @Override
    public void onLoadProvinceSuccess(List<Province> provinces) {
        this.provinces = provinces;
    }

    @Override
    public void onLoadProvinceFailed(String errMsg) {
    }

    @Override
    public void onProvinceSelected(Province selectedProvince) {
        // The city picker receives only the chosen province's cities. The province is kept for the
        // final text.
        TenSelectCityFragment.newInstance(selectedProvince.getCitys()).show(getSupportFragmentManager(),"city");
        province = selectedProvince;
    }

    @Override
    public void onCitySelected(Province.CitysEntity selectedCity) {
        TenSelectAreaFragment.newInstance(selectedCity.getAreas()).show(getSupportFragmentManager(), "area");
        // The area picker receives only this city's areas. The city is kept for onAreaSelected.
        city = selectedCity;
    }

    @Override
    public void onAreaSelected(Province.CitysEntity.AreasEntity area) {
        // For example, province "A", city "B" and area "C" produce "A B C". The province and city
        // fields must already be set by the two earlier steps.
        dataBinding.placeOfDomicile.setText(province.getName()+" "+city.getName()+" "+area.getName());
    }
}
