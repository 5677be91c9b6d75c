/*
 * Collects a name, a bank name and a bank card number, checks them in screen order and passes them
 * to PartnersPresenter. The presenter reports back through applyPartnersSuccess or
 * applyPartnersFailed.
 */
package com.wellania.searchoffice.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.presenter.PartnersPresenter;

import me.melvivan.common.view.InputView;

/**
 * 申请成为合伙人：姓名、开户银行、银行卡号
 */
public class SignUpAsAgentActivity extends BaseActivity implements SignUpAsAgentInterface, View.OnClickListener {

    private InputView name;
    private InputView bankName;
    private InputView bankCardNumber;
    private PartnersPresenter partnersPresenter;

    @Override
    public boolean setUserNeedLogin() {
        // The application is filed for the logged-in user.
        return true;
    }

    @Override
    public void doMainWork() {
        DataBindingUtil.setContentView(this, R.layout.activity_sign_up_as_agent);
        setTitle("申请成为合伙人");
        name = (InputView) findViewById(R.id.name);
        bankName = (InputView) findViewById(R.id.bankName);
        bankCardNumber = (InputView) findViewById(R.id.bankCardNumber);
        findViewById(R.id.submit).setOnClickListener(this);
        partnersPresenter = new PartnersPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Only the first empty field is reported, so each tap shows at most one toast.
        if (name.isEmpty()) {
            showToast(R.string.office_name_null);
        } else if (bankName.isEmpty()) {
            showToast("请输入开户银行");
        } else if (bankCardNumber.isEmpty()) {
            showToast("请输入银行卡号");
        } else {
            // The presenter takes the values in the order card number, bank name, name, which is
            // not the order on screen.
            partnersPresenter.applyPartners(bankCardNumber.getInputValue(), bankName.getInputValue(), name.getInputValue(), this);
        }
    }

    @Override
    public void applyPartnersSuccess() {
        showToast("申请已提交，我们会尽快与您联系。");
        finish();
    }

    @Override
    public void applyPartnersFailed(String errMsg) {
        // The screen stays open with the form filled, so the user can correct it and submit again.
        showToast(errMsg);
    }
}
