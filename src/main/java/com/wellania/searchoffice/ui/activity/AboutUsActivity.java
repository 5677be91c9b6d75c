/*
 * Shows the app's version name, read through SystemUtils, on a screen that setUserNeedLogin marks
 * as open to users who are not logged in.
 */
package com.wellania.searchoffice.ui.activity;

import android.widget.TextView;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.AppVersion;
import com.wellania.searchoffice.util.SystemUtils;

public class AboutUsActivity extends BaseActivity {

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        setContentView(R.layout.activity_about_us);
        TextView versionText = (TextView) findViewById(R.id.version);
        AppVersion appVersion = SystemUtils.getInstance().getAppVersion(this);
        versionText.setText(appVersion.getVersionName());
    }
}
