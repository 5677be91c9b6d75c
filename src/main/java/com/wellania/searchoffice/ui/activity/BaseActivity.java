package com.wellania.searchoffice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import com.wellania.searchoffice.SOApplication;

/**
 * Base screen with a login gate: a screen that needs login and finds no stored user opens the login
 * screen first, and its doMainWork runs once the login returns RESULT_OK (a cancelled login closes it).
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final int REQUEST_CODE_LOGIN = 9281;

    private boolean mainWorkDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (setUserNeedLogin() && !SOApplication.getInstance().isLogin()) {
            startActivityForResult(new Intent(this, AuthenticationActivity.class), REQUEST_CODE_LOGIN);
        } else {
            runMainWork();
        }
    }

    private void runMainWork() {
        mainWorkDone = true;
        doMainWork();
    }

    public abstract boolean setUserNeedLogin();

    public abstract void doMainWork();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int stringResId) {
        showToast(getString(stringResId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 9281 result for a screen already shown (session expired) changes nothing here.
        if (requestCode == REQUEST_CODE_LOGIN && !mainWorkDone) {
            if (resultCode == RESULT_OK) {
                runMainWork();
            } else {
                finish();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
