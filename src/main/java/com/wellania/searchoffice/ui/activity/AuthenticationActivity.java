/*
 * Runs an SMS-code login: the user enters a phone number, requests a code and submits it. The
 * phone field's input button checks the number and asks SendAuthCodePresenter for a code. When
 * that succeeds, the phone field is locked and CountDownTextPresenter ticks a 60-second countdown
 * back into onCountDown. The nextStep click passes the phone and code to
 * UserAuthPresenter.attemptLogin. A successful login stores the user on SOApplication and finishes
 * with RESULT_OK. The presenters and the binding are created in doMainWork, so the callbacks rely
 * on it having run.
 */
package com.wellania.searchoffice.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.User;
import com.wellania.searchoffice.databinding.ActivityAuthenticationBinding;
import com.wellania.searchoffice.presenter.CountDownTextPresenter;
import com.wellania.searchoffice.presenter.SendAuthCodePresenter;
import com.wellania.searchoffice.presenter.UserAuthPresenter;
import com.wellania.searchoffice.ui.callback.SmsCodeSenderInterface;
import com.wellania.searchoffice.ui.callback.UserLoginInterface;

import me.melvivan.common.util.EditTextUtils;
import me.melvivan.common.view.InputView;

public class AuthenticationActivity extends BaseActivity implements InputView.OnInputButtonClickListener, SmsCodeSenderInterface, UserLoginInterface, TextWatcher {

    private UserAuthPresenter userAuthPresenter;

    private SendAuthCodePresenter sendAuthCodePresenter;

    private CountDownTextPresenter countDownTextPresenter;

    private ActivityAuthenticationBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        dataBinding.phoneNum.setOnInputButtonClickListener(this);
        userAuthPresenter = new UserAuthPresenter(this);
        sendAuthCodePresenter = new SendAuthCodePresenter(this);
        countDownTextPresenter = new CountDownTextPresenter(this);
        // Watching the code field lets afterTextChanged close the keyboard once a full code is
        // typed.
        dataBinding.smsCode.getInputView().addTextChangedListener(this);
    }

    @Override
    public void onInputButtonClick() {
        // An invalid number stops here with a toast, so no code request is sent.
        if (EditTextUtils.mobileInValid(dataBinding.phoneNum.getInputView())) {
            showToast(R.string.mobile_invalid);
        } else {
            String mobilePhoneNumber = dataBinding.phoneNum.getInputValue();
            sendAuthCodePresenter.applySignUpAuthCode(mobilePhoneNumber, this);
        }
    }

    @Override
    public void onAuthCodeApplySuccess() {
        showToast(R.string.send_sms_success);
        // The number is frozen once a code is sent, so the login submits the phone the code went
        // to; onCountDown unlocks it again at zero.
        dataBinding.phoneNum.getInputView().setEnabled(false);
        countDownTextPresenter.startCountDown(60, this);
    }

    @Override
    public void onAuthCodeApplyFailed(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onCountDown(int seconds) {
        // Zero ends the wait: the label, the button and the phone field are restored so that a new
        // code can be requested.
        if (seconds == 0) {
            dataBinding.phoneNum.setInputBtnText(R.string.send_sms);
            dataBinding.phoneNum.setInputButtonEnable(true);
            dataBinding.phoneNum.getInputView().setEnabled(true);
        } else {
            dataBinding.phoneNum.setInputButtonEnable(false);
            // Seconds below ten are zero-padded, so 7 shows as "07" and 42 as "42".
            dataBinding.phoneNum.setInputBtnText(getString(R.string.send_sms_wait, seconds < 10 ? "0" + seconds : String.valueOf(seconds)));
        }
    }

    public void performClick(View view) {
        if (view.getId() == R.id.nextStep) {
            // An empty code is rejected locally; its content and length are otherwise left to the
            // server.
            if (dataBinding.smsCode.isEmpty()) {
                showToast(R.string.smscode_not_empty);
            } else {
                userAuthPresenter.attemptLogin(dataBinding.phoneNum.getInputValue(), dataBinding.smsCode.getInputValue(), this);
            }
        }
    }

    @Override
    public void onUserLoginSuccess(long duration, User user) {
        hideSoftInputPanel();
        SOApplication.getInstance().setUser(user);
        // RESULT_OK tells the activity that started this one that the login succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUserLoginFailed(long duration, String errorMsg) {
        showToast(errorMsg);
    }

    private void hideSoftInputPanel() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(dataBinding.phoneNum.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(dataBinding.smsCode.getWindowToken(), 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Six characters count as a complete code, so the keyboard closes without waiting for the
        // button; shorter or longer input leaves it open.
        if (s.length() == 6) {
            hideSoftInputPanel();
        }
    }
}
