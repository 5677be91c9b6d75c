/*
 * Runs one countdown in seconds for the SMS code sender, reporting the whole seconds left to its
 * callback until it reports 0; stopCountDown ends it early.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.wellania.searchoffice.ui.callback.SmsCodeSenderInterface;
import com.wellania.searchoffice.util.CountDownTimer;

public class CountDownTextPresenter extends BasePresenter {

    private CountDownTimer countDownTimer;

    public CountDownTextPresenter(Context mContext) {

        super(mContext);
    }

    public void startCountDown(final int second, final SmsCodeSenderInterface smsCodeSenderInterface) {

        // Cancels any countdown still running, so two timers never report to callbacks at the same
        // time.
        if (countDownTimer != null) {

            countDownTimer.cancel();

            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates: for example, 59,400 ms left is reported as 59.
                smsCodeSenderInterface.onCountDown((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

                smsCodeSenderInterface.onCountDown(0);
            }
        }.start();

    }

    public void stopCountDown() {

        if (countDownTimer != null) {

            countDownTimer.cancel();

            countDownTimer = null;

        }
    }
}
