/*
 * Implements the library's e_2.n_2 callback for one EveryOne_Tab, passing the tab and the e_2
 * argument to EveryOne_Tab's static pull-to-refresh handler.
 */
package com.milerex.tracker.android.feeds;

import com.handmark.pulltorefresh.library.e_2;

// Forwards pull-to-refresh events to EveryOne_Tab.
public final class EveryOneTabRefreshListener implements e_2.n_2 {
    public final EveryOne_Tab tab;

    public EveryOneTabRefreshListener(EveryOne_Tab tab) {
        this.tab = tab;
    }

    @Override
    public final void a(e_2 refreshView) {
        EveryOne_Tab.onPullToRefresh(this.tab, refreshView);
    }
}
