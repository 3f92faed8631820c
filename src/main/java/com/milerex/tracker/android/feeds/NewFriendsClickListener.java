/*
 * Click listener for one NewFriends_Tab that forwards the tab and the clicked view to the tab's
 * static add-friends handler on each click.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards the add-friends click to NewFriends_Tab.
public final class NewFriendsClickListener implements View.OnClickListener {
    public final NewFriends_Tab tab;

    public NewFriendsClickListener(NewFriends_Tab tab) {
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        NewFriends_Tab.onAddFriendsClick(this.tab, view);
    }
}
