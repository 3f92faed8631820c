/*
 * Holds a JSON array reference and a NewFriends_Tab; each click passes both with the view to the
 * static second-friend handler, so later edits to the array are seen.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import org.json.JSONArray;

// Forwards a click on the second friend entry to NewFriends_Tab.
public final class NewFriendsSecondFriendClickListener implements View.OnClickListener {
    public final JSONArray array;
    public final NewFriends_Tab tab;

    public NewFriendsSecondFriendClickListener(JSONArray array, NewFriends_Tab tab) {
        this.array = array;
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        NewFriends_Tab.onSecondFriendClick(this.array, this.tab, view);
    }
}
