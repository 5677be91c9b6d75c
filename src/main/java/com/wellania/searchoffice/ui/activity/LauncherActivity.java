/*
 * Splash screen that shows a launch image and waits for two startup results, the launch options
 * and the supported cities, before opening MainActivity. doMainWork starts a countdown and then
 * LaunchAppPresenter. The success callbacks only set two flags, which the countdown reads on each
 * tick and when it ends. If both are set it moves on early; if either is missing at the end, a
 * dialog that finishes the activity appears. A forced update stops the countdown and shows an
 * update dialog instead.
 */
package com.wellania.searchoffice.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.LaunchOptions;
import com.wellania.searchoffice.databinding.ActivityLauncherBinding;
import com.wellania.searchoffice.presenter.LaunchAppPresenter;
import com.wellania.searchoffice.util.CountDownTimer;
import com.wellania.searchoffice.util.ImageUtils;

import java.util.Date;

public class LauncherActivity extends BaseActivity implements LauncherInterface {

    private ActivityLauncherBinding dataBinding;
    private CountDownTimer countDownTimer;
    private LaunchAppPresenter launchAppPresenter;
    /**
     * Set only by onLoadLaunchOptionsSuccess when no forced update is required.
     */
    private boolean launchOptionsRequestSuccess = false;
    /**
     * Set only by onSupportCityLoadSuccess.
     */
    private boolean supportCityRequestSuccess = false;


    @Override
    public boolean setUserNeedLogin() {
        return false;
    }


    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);
        countDownTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division, giving whole
                // seconds left: 6999 ms gives 6, 7000 gives 7.
                int restTime = (int) millisUntilFinished / 1000;

                // Even if both results arrive at once, the launch image stays up until fewer than
                // 7 whole seconds remain.
                if (launchOptionsRequestSuccess && supportCityRequestSuccess && restTime < 7) {
                    this.cancel();
                    startActivity(new Intent(LauncherActivity.this, MainActivity.class));
                    LauncherActivity.this.finish();
                }
            }

            @Override
            public void onFinish() {
                // A failed request never sets its flag, so a failure only surfaces here, when the
                // 10 seconds run out; answers that came after the last tick go on from here.
                if (!launchOptionsRequestSuccess || !supportCityRequestSuccess) {
                    new MaterialDialog.Builder(LauncherActivity.this)
                            .title("提示")
                            .content("连接服务器失败，请重试")
                            .positiveText("好的")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    LauncherActivity.this.finish();
                                }
                            })
                            .cancelable(false)
                            .show();
                } else {
                    startActivity(new Intent(LauncherActivity.this, MainActivity.class));
                    LauncherActivity.this.finish();
                }
            }
        };

        // The countdown starts before the requests; results only set flags, so it does not matter
        // which tick they arrive before.
        countDownTimer.start();

        /**
         * 该方法获取启动页图片以及启动参数
         */
        launchAppPresenter = new LaunchAppPresenter(this);
        launchAppPresenter.start(this);
    }


    @Override
    public void onLaunchTimesLoad(int times) {
    }

    @Override
    public void onLastLaunchTime(Date date) {

    }

    @Override
    public void hasShowGuidePage(boolean showed) {

    }

    @Override
    public void onLastLaunchImageLoad(String imageUrl) {
        /**
         * 加载启动页 url图片，设置图片的基于中心点缩放填充到控件的中心显示
         */
        ImageUtils.displayImage(dataBinding.loadingImage, imageUrl, ImageView.ScaleType.CENTER_CROP);
    }


    @Override
    public void onLoadLaunchOptionsSuccess(LaunchOptions launchOptions) {
        //需要强制更新时弹窗提示下载，否则标记启动参数加载成功
        if (launchOptions.isForceUpdate()) {
            // Cancelled so that neither a tick nor the end of the countdown opens MainActivity or
            // the failure dialog over this one; the options flag stays false.
            countDownTimer.cancel();
            // The dialog cannot be dismissed; either button finishes the activity, and the
            // negative one first opens the download link with ACTION_VIEW.
            new MaterialDialog.Builder(LauncherActivity.this)
                    .title("提示")
                    .content(launchOptions.getUpdateMessage())
                    .positiveText("好的")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            LauncherActivity.this.finish();
                        }
                    })
                    .negativeText("去下载")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            //下载链接
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/download/"));
                            startActivity(intent);
                            LauncherActivity.this.finish();
                        }
                    })
                    .cancelable(false)
                    .show();
        } else {
            launchOptionsRequestSuccess = true;
        }
    }

    /**
     * A failure leaves its flag false, so the end of the countdown shows the retry dialog.
     */
    @Override
    public void onLoadLaunchOptionsFailed(String errMsg) {

    }

    @Override
    public void onSupportCityLoadSuccess() {
        supportCityRequestSuccess = true;
    }

    @Override
    public void onSupportCityLoadFailed() {
    }

    /**
     * 功能键点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键不做处理，其余交给父类
            // Returning true consumes the key, so back cannot leave the splash while it waits.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
