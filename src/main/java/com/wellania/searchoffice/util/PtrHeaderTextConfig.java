/*
 * A lazily created shared instance that writes fixed pull, release and refreshing labels onto a
 * pull-to-refresh view.
 */
package com.wellania.searchoffice.util;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * The Chinese labels of the pull-to-refresh header and footer.
 */
public class PtrHeaderTextConfig {

    private static PtrHeaderTextConfig instance;

    public static synchronized PtrHeaderTextConfig getInstance() {
        if (instance == null) {
            instance = new PtrHeaderTextConfig();
        }
        return instance;
    }

    public void forBaseList(PullToRefreshBase<?> view) {
        // The proxy flags select only the header here and only the footer below, so each end gets
        // its own labels.
        ILoadingLayout header = view.getLoadingLayoutProxy(true, false);
        header.setPullLabel("下拉刷新");
        header.setReleaseLabel("松开刷新");
        header.setRefreshingLabel("正在刷新…");
        ILoadingLayout footer = view.getLoadingLayoutProxy(false, true);
        footer.setPullLabel("上拉加载更多");
        footer.setReleaseLabel("松开加载更多");
        footer.setRefreshingLabel("正在加载…");
    }
}
