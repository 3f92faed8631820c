/*
 * Same shape as the first and second friend listeners: a captured JSON array and Friends_Tab are
 * passed with the clicked view to the static third-friend opener.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import org.json.JSONArray;

// Opens the details of the third friend entry.
public final class FriendsTabThirdFriendClickListener implements View.OnClickListener {
    public final JSONArray array;
    public final Friends_Tab tab;

    public FriendsTabThirdFriendClickListener(JSONArray array, Friends_Tab tab) {
        this.array = array;
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        Friends_Tab.openThirdFriendDetails(this.array, this.tab, view);
    }
}
