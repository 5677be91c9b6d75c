/*
 * Shows a TextView as a short status message and hides it TIME milliseconds later. Each show
 * cancels the pending hide task and schedules a new one on a shared Timer, so repeated calls keep
 * the text visible until a second after the last one. The timer thread only posts a message, and
 * the Handler clears and hides the view on its own thread.
 */
package com.wellania.searchoffice.util.map;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class MapStatusToastUtils {
    private TextView toast;
    private final int TIME = 1000;// 提示窗口显示时间，单位：毫秒
    private Timer timer = null;
    private Handler handler;
    private TimerTask hideToastTimerTask = new MyTimerTask();

    public MapStatusToastUtils(TextView toast) {
        this.toast = toast;
        // The Handler binds to the looper of the constructing thread, so this object must be built
        // on the UI thread for the hide to touch the view.
        handler = new MyHandler(toast);
        timer = new Timer();
    }

    /**
     * 显示提示窗口，TIME 毫秒后隐去。
     */
    public void show(int msg) {
        if (toast != null) {
            toast.setText(msg);
            toast.setVisibility(View.VISIBLE);

            // 已有提示信息的释放
            if (hideToastTimerTask != null) {
                hideToastTimerTask.cancel();
            }
            // A TimerTask can't be scheduled twice, so each show needs a fresh task; cancelling
            // the earlier one stops it from hiding the new message early.
            hideToastTimerTask = new MyTimerTask();

            // 使用计时器将 hideToastTimerTask 这个 MyTimerTask 延迟 TIME 毫秒后运行
            timer.schedule(hideToastTimerTask, TIME);
        }
    }

    /**
     * 显示提示窗口，TIME 毫秒后隐去。
     */
    public void show(String msg) {
        if (toast != null) {
            toast.setText(msg);
            toast.setVisibility(View.VISIBLE);

            // 已有提示信息的释放
            if (hideToastTimerTask != null) {
                hideToastTimerTask.cancel();
            }
            hideToastTimerTask = new MyTimerTask();

            // 使用计时器将 hideToastTimerTask 这个 MyTimerTask 延迟 TIME 毫秒后运行
            timer.schedule(hideToastTimerTask, TIME);
        }
    }


    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // 在 TimeTask 中不能直接操作 UI，所以只能用 handler 来处理
            Message message = new Message();
            handler.sendMessage(message);
        }

    }

    private static class MyHandler extends Handler {
        private TextView toastText;

        public MyHandler(TextView toastText) {
            this.toastText = toastText;
        }


        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            // 隐去提示窗口
            if (toastText != null) {
                toastText.setText("");
                toastText.setVisibility(View.GONE);
            }

        }
    }
}
