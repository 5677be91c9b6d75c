// Stand-in for handmark Android-PullToRefresh's ILoadingLayout: the labels of a pull indicator.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setPullLabel(CharSequence label);

    void setReleaseLabel(CharSequence label);

    void setRefreshingLabel(CharSequence label);
}
