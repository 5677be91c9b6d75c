/*
 * Lets a logged-in user change their password. Tapping confirm checks both fields locally, hides
 * the keyboard and passes the old and new text to UserAuthPresenter. The presenter answers through
 * modifyPasswordSuccess, which shows a toast and closes the screen, or modifyPasswordFailed, which
 * shows the error message it is given.
 */
package com.wellania.searchoffice.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.databinding.ActivityModifyPasswordBinding;
import com.wellania.searchoffice.presenter.UserAuthPresenter;
import com.wellania.searchoffice.ui.callback.ModifyPasswordInterface;
import com.wellania.searchoffice.util.EditTextUtils;

public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordInterface,View.OnClickListener {

    private ActivityModifyPasswordBinding dataBinding;
    private UserAuthPresenter userAuthPresenter;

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
        // The binding must be set before the presenter and listener are wired, because onClick
        // reads both password fields through it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        userAuthPresenter = new UserAuthPresenter(this);
        dataBinding.confirm.setOnClickListener(this);
    }

    @Override
    public void modifyPasswordSuccess() {
        showToast("修改成功");
        finish();
    }

    @Override
    public void modifyPasswordFailed(String errMsg) {
        showToast(errMsg);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.confirm:
                // The old password is checked first, so only the first invalid field is reported,
                // and nothing is sent unless both fields pass.
                if (EditTextUtils.passwordInValid(dataBinding.oldPsd)) {
                    showToast("旧密码格式不合法");
                    return;
                }
                if (EditTextUtils.passwordInValid(dataBinding.newPsd)) {
                    showToast("新密码格式不合法");
                    return;
                }
                // Hides the keyboard for both fields' windows before the request goes out; a null
                // service only skips this step and does not block the request.
                InputMethodManager imm = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
                if (null != imm) {
                    imm.hideSoftInputFromWindow(dataBinding.newPsd.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(dataBinding.oldPsd.getWindowToken(), 0);
                }
                userAuthPresenter.modifyUserPassword(dataBinding.oldPsd.getText().toString(), dataBinding.newPsd.getText().toString(),this);
                break;
        }
    }
}
