// Stand-in for handmark Android-PullToRefresh's PullToRefreshListView: a real ListView whose header row is the pull indicator.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context, attrs);
    }

    // As in the real library the indicators are the list's header and footer rows, so data starts at position 1.
    @Override
    protected void addIndicators(View header, View footer) {
        getRefreshableView().addHeaderView(wrap(header), null, false);
        getRefreshableView().addFooterView(wrap(footer), null, false);
    }

    private View wrap(View indicator) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(indicator);
        return frame;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
