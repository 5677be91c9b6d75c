// Stand-in for handmark Android-PullToRefresh's PullToRefreshBase: a list with a pull-down and a pull-up refresh indicator.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final Indicator header, footer;
    private final int touchSlop, threshold;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;
    // 1 while pulling down at the top, -1 while pulling up at the bottom, 0 otherwise.
    private int pull;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (64 * getResources().getDisplayMetrics().density);
        header = new Indicator(context, "下拉刷新", "松开刷新", "正在刷新…");
        footer = new Indicator(context, "上拉加载更多", "松开加载", "正在加载…");
        refreshableView = createRefreshableView(context, attrs);
        // The inner view is made from this view's attributes: it must not take its id or binding tag.
        refreshableView.setId(android.R.id.list);
        refreshableView.setTag(null);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addIndicators(header, footer);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected void addIndicators(View header, View footer) {
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                setLabel(0, label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                setLabel(1, label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                setLabel(2, label);
            }

            private void setLabel(int state, CharSequence label) {
                if (includeStart) {
                    header.labels[state] = label;
                }
                if (includeEnd) {
                    footer.labels[state] = label;
                }
            }
        };
    }

    private void startPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (pull == 0 && !refreshing && listener != null) {
            if (dy > touchSlop && !refreshableView.canScrollVertically(-1)) {
                pull = 1;
            } else if (dy < -touchSlop && !refreshableView.canScrollVertically(1)) {
                pull = -1;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startPull(ev);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            startPull(ev);
        }
        if (pull == 0) {
            return true;
        }
        Indicator indicator = pull > 0 ? header : footer;
        boolean far = (ev.getY() - downY) * pull > threshold;
        if (action == MotionEvent.ACTION_MOVE) {
            indicator.show(far ? 1 : 0);
        } else if (action == MotionEvent.ACTION_UP && far) {
            refreshing = true;
            indicator.show(2);
            if (pull > 0) {
                listener.onPullDownToRefresh(this);
            } else {
                listener.onPullUpToRefresh(this);
            }
            pull = 0;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            indicator.setVisibility(GONE);
            pull = 0;
        }
        return true;
    }

    private static class Indicator extends TextView {
        // Labels for pulling, ready to release and refreshing.
        final CharSequence[] labels;

        Indicator(Context context, CharSequence... labels) {
            super(context);
            this.labels = labels;
            setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(0, pad, 0, pad);
            setVisibility(GONE);
        }

        void show(int state) {
            setText(labels[state]);
            setVisibility(VISIBLE);
        }
    }
}
