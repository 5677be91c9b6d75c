/*
 * Runs a countdown by reposting one Runnable on a main-thread Handler. start fixes the end time
 * from elapsedRealtime. Each step then ticks with the time left and reschedules itself, and the
 * last step calls onFinish. A cancelled flag, guarded by the timer's monitor, stops the chain.
 */
package com.wellania.searchoffice.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main looper: onTick every interval, then onFinish. Unlike the platform timer, cancel() called
 * from onTick also stops the following ticks and onFinish.
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private boolean cancelled;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            synchronized (CountDownTimer.this) {
                if (cancelled) {
                    return;
                }
                // elapsedRealtime is used, so changes to the wall clock do not move the end time.
                long left = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    onFinish();
                    return;
                }
                // Example with 60000 ms and a 1000 ms interval: ticks come at about 60000, 59000
                // and so on. Once less than 1000 ms remain, no tick fires, the next step is posted
                // for exactly the rest, and that step calls onFinish.
                if (left >= countDownInterval) {
                    onTick(left);
                    // onTick may have called cancel, and cancel cannot remove a step that is
                    // already running.
                    if (cancelled) {
                        return;
                    }
                }
                handler.postDelayed(this, Math.min(left, countDownInterval));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized final CountDownTimer start() {
        cancelled = false;
        // Drops the pending step of an earlier run before a new one is scheduled.
        handler.removeCallbacks(step);
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(step);
        return this;
    }

    public synchronized final void cancel() {
        cancelled = true;
        handler.removeCallbacks(step);
    }
}
