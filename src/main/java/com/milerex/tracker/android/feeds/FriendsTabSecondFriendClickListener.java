/*
 * Holds a JSON array and a Friends_Tab; a click sends both and the view to the static
 * second-friend opener. Only the array reference is stored, so later edits to it are visible at
 * click time.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import org.json.JSONArray;

// Opens the details of the second friend entry.
public final class FriendsTabSecondFriendClickListener implements View.OnClickListener {
    public final JSONArray array;
    public final Friends_Tab tab;

    public FriendsTabSecondFriendClickListener(JSONArray array, Friends_Tab tab) {
        this.array = array;
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        Friends_Tab.openSecondFriendDetails(this.array, this.tab, view);
    }
}
