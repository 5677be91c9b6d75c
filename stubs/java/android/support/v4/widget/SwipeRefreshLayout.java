// Stand-in for android.support.v4.widget.SwipeRefreshLayout (support-v4): wraps one scrolling child, pulling it down past the top refreshes.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * This extends FrameLayout, while the real SwipeRefreshLayout extends ViewGroup.
 */
public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private ProgressBar mIndicator;
    private int mIndicatorTop;
    private float mDownY;
    private boolean mPulling;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndicatorTop = (int) (16 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (refreshing && mIndicator == null) {
            // A plain ProgressBar is added here, where the real widget shows its own circular
            // spinner view.
            mIndicator = new ProgressBar(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            lp.topMargin = mIndicatorTop;
            addView(mIndicator, lp);
        }
        if (mIndicator != null) {
            mIndicator.setVisibility(refreshing ? VISIBLE : GONE);
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Scale and start are ignored here, while the real class uses them for the spinner's scaling
     * and starting offset.
     */
    public void setProgressViewOffset(boolean scale, int start, int end) {
        mIndicatorTop = end;
        if (mIndicator != null) {
            ((LayoutParams) mIndicator.getLayoutParams()).topMargin = end;
            mIndicator.requestLayout();
        }
    }

    private boolean canChildScrollUp() {
        View target = getChildCount() > 0 ? getChildAt(0) : null;
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !canChildScrollUp() && trackPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackPull(ev);
        return true;
    }

    // A downward drag from the top past the touch slop is a pull; released far enough, it refreshes.
    private boolean trackPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Nothing follows the finger during the pull here, unlike the real widget, whose
                // spinner moves with the drag.
                if (isEnabled() && !mRefreshing && ev.getY() - mDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mPulling = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && ev.getY() - mDownY > 64 * getResources().getDisplayMetrics().density) {
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }
                mPulling = false;
                break;
        }
        return mPulling;
    }
}
