/*
 * Shows the description of one loan type and opens its application form. The "type" extra sets the
 * title, chooses one of three layouts, and chooses which form the apply button starts.
 */
package com.wellania.searchoffice.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.wellania.searchoffice.R;

/**
 * 金融贷显示
 */
public class BusinessFinancialDescribeActivity extends BaseActivity implements View.OnClickListener{

    private  Button applyBtn;

    private String type;

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        // The extra must equal one of the three type strings sent by BusinessFinancialLoanActivity
        // for a layout and a target form to be chosen.
        this.type = getIntent().getStringExtra("type");
        setTitle(type);
        switch (type){
            case "物业抵押贷":
                setContentView(R.layout.activity_property_loan);
                break;
            case "业主按揭放大贷":
                setContentView(R.layout.activity_owner_loan);
                break;
            case "租客经营支持贷":
                setContentView(R.layout.activity_tenant_loan);
                break;
        }
        // Each of the three layouts must contain a view with the applyBtn id.
        applyBtn = (Button) findViewById(R.id.applyBtn);
        applyBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This switches on the same type as doMainWork, so the button opens the form that matches
        // the description on screen.
        switch (type){
            case "物业抵押贷":
                startActivity(new Intent(this,BusinessFinancialApplyPropertyLoanActivity.class));
                break;
            case "业主按揭放大贷":
                startActivity(new Intent(this, BusinessFinancialApplyOwnerLoanActivity.class));
                break;
            case "租客经营支持贷":
                startActivity(new Intent(this, BusinessFinancialApplyTenantLoanActivity.class));
                break;
        }
    }

}
