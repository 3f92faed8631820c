/*
 * Captures a JSON array and a Friends_Tab when built, and on click hands both plus the view to the
 * static first-friend opener, which receives the whole array rather than one entry.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import org.json.JSONArray;

// Opens the details of the first friend entry.
public final class FriendsTabFirstFriendClickListener implements View.OnClickListener {
    public final JSONArray array;
    public final Friends_Tab tab;

    public FriendsTabFirstFriendClickListener(JSONArray array, Friends_Tab tab) {
        this.array = array;
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        Friends_Tab.openFirstFriendDetails(this.array, this.tab, view);
    }
}
