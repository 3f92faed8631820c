/*
 * Implements the library's e_2.n_2 callback for one Friends_Tab, forwarding the tab and the e_2
 * argument to Friends_Tab's static feed refresh method.
 */
package com.milerex.tracker.android.feeds;

import com.handmark.pulltorefresh.library.e_2;

// Forwards pull-to-refresh events to Friends_Tab.
public final class FriendsTabRefreshListener implements e_2.n_2 {
    public final Friends_Tab tab;

    public FriendsTabRefreshListener(Friends_Tab tab) {
        this.tab = tab;
    }

    @Override
    public final void a(e_2 refreshView) {
        Friends_Tab.refreshFriendsFeeds(this.tab, refreshView);
    }
}
