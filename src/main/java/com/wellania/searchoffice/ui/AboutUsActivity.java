/*
 * Shows the about-us layout through data binding; doMainWork only inflates it, and
 * setUserNeedLogin answers false to BaseActivity.
 */
package com.wellania.searchoffice.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity {

    private ActivityAboutUsBinding dataBinding;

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
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
    }
}
