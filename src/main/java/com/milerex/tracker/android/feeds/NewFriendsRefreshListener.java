/*
 * Implements the library's e_2.n_2 callback for one NewFriends_Tab, passing the tab and the e_2
 * argument to the tab's static pull-to-refresh handler.
 */
package com.milerex.tracker.android.feeds;

import com.handmark.pulltorefresh.library.e_2;

// Forwards pull-to-refresh events to NewFriends_Tab.
public final class NewFriendsRefreshListener implements e_2.n_2 {
    public final NewFriends_Tab tab;

    public NewFriendsRefreshListener(NewFriends_Tab tab) {
        this.tab = tab;
    }

    @Override
    public final void a(e_2 refreshView) {
        NewFriends_Tab.onPullToRefresh(this.tab, refreshView);
    }
}
