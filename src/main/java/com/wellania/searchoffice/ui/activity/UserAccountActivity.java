/*
 * Shows the logged-in user's phone number; the logout button ends the session through the
 * application and closes the screen.
 */
package com.wellania.searchoffice.ui.activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;

/**
 * 我的账户：显示登录的手机号，可退出登录
 */
public class UserAccountActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public boolean setUserNeedLogin() {
        // doMainWork reads the stored user directly, so this screen asks for a logged-in user.
        return true;
    }

    @Override
    public void doMainWork() {
        DataBindingUtil.setContentView(this, R.layout.activity_user_account);
        setTitle("我的账户");
        ((TextView) findViewById(R.id.phoneNum)).setText(SOApplication.getInstance().getUser_2().getPhoneNum());
        findViewById(R.id.logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The logout view is the only one given this listener, so every click logs out.
        SOApplication.getInstance().logout();
        finish();
    }
}
