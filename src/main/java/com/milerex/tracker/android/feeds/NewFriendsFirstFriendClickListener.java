/*
 * Captures a JSON array and a NewFriends_Tab; a click forwards the whole array, the tab and the
 * view to the static first-friend handler. The array is held by reference, not copied.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import org.json.JSONArray;

// Forwards a click on the first friend entry to NewFriends_Tab.
public final class NewFriendsFirstFriendClickListener implements View.OnClickListener {
    public final JSONArray array;
    public final NewFriends_Tab tab;

    public NewFriendsFirstFriendClickListener(JSONArray array, NewFriends_Tab tab) {
        this.array = array;
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        NewFriends_Tab.onFirstFriendClick(this.array, this.tab, view);
    }
}
