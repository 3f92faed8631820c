/*
 * Holds a NewMe_Tab and, when the refresh callback fires, passes the tab and the calling view to
 * NewMe_Tab.onPullToRefresh.
 */
package com.milerex.tracker.android.feeds;

public final class NewMeTabRefreshListener implements com.handmark.pulltorefresh.library.e_2.j_2 {
    public final NewMe_Tab tab;

    public NewMeTabRefreshListener(NewMe_Tab tab) {
        this.tab = tab;
    }

    @Override
    public final void a(com.handmark.pulltorefresh.library.e_2 pullToRefreshBase) {
        NewMe_Tab.onPullToRefresh(tab, pullToRefreshBase);
    }
}
