/*
 * Binds one tab. Every click is forwarded, with that tab and the clicked view, to the tab's static
 * view-click handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

/**
 * Click listener that forwards to NewFriends_Tab.
 */
public final class NewFriendsTabClickListener implements View.OnClickListener {
    public final NewFriends_Tab tab;

    public NewFriendsTabClickListener(NewFriends_Tab tab) {
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        // The handler can tell which view was clicked from the view argument.
        NewFriends_Tab.onViewClick(tab, view);
    }
}
