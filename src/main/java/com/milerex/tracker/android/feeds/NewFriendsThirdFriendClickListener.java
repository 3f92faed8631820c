/*
 * Same layout as the first and second friend listeners: the captured JSON array and NewFriends_Tab
 * go, with the clicked view, to the static third-friend handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import org.json.JSONArray;

// Forwards a click on the third friend entry to NewFriends_Tab.
public final class NewFriendsThirdFriendClickListener implements View.OnClickListener {
    public final JSONArray array;
    public final NewFriends_Tab tab;

    public NewFriendsThirdFriendClickListener(JSONArray array, NewFriends_Tab tab) {
        this.array = array;
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        NewFriends_Tab.onThirdFriendClick(this.array, this.tab, view);
    }
}
