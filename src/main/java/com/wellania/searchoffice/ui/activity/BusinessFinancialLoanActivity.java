/*
 * Menu of three loan types. Each button opens BusinessFinancialDescribeActivity and passes its
 * type title as the "type" extra.
 */
package com.wellania.searchoffice.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.databinding.ActivityBusinessFinancialLoanBinding;

public class BusinessFinancialLoanActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBusinessFinancialLoanBinding dataBinding;

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_business_financial_loan);
        dataBinding.propertyLoan.setOnClickListener(this);
        dataBinding.ownerLoan.setOnClickListener(this);
        dataBinding.tenantLoan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One intent is built per click, and only the extra differs between buttons. The strings
        // must exactly match the cases in BusinessFinancialDescribeActivity.
        Intent intent = new Intent(this,BusinessFinancialDescribeActivity.class);
        switch (v.getId()){
            case R.id.propertyLoan:
                intent.putExtra("type", "物业抵押贷");
                startActivity(intent);
                break;
            case R.id.ownerLoan:
                intent.putExtra("type", "业主按揭放大贷");
                startActivity(intent);
                break;
            case R.id.tenantLoan:
                intent.putExtra("type", "租客经营支持贷");
                startActivity(intent);
                break;
        }
    }
}
