/*
 * Binds one tab. When the callback method a fires, it passes that tab and the view being refreshed
 * to the tab's static pull-to-refresh handler.
 */
package com.milerex.tracker.android.feeds;

/**
 * Pull-to-refresh listener that forwards to NewEveryOne_Tab.
 */
public final class NewEveryOneTabRefreshListener
        implements com.handmark.pulltorefresh.library.e_2.j_2 {
    public final NewEveryOne_Tab tab;

    public NewEveryOneTabRefreshListener(NewEveryOne_Tab tab) {
        this.tab = tab;
    }

    @Override
    public final void a(com.handmark.pulltorefresh.library.e_2 refreshView) {
        // The refresh view supplied by the callback comes second, after the bound tab.
        NewEveryOne_Tab.onPullToRefresh(tab, refreshView);
    }
}
