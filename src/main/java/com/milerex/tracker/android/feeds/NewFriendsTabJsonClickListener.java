/*
 * Captures a tab and a JSON array when the listener is built. On every click it hands them, with
 * the clicked view, to the tab's static friends-array handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import org.json.JSONArray;

/**
 * Click listener that forwards to NewFriends_Tab with the bound JSON array.
 */
public final class NewFriendsTabJsonClickListener implements View.OnClickListener {
    /**
     * Only the reference is stored. Any changes made to this array before the click are visible to
     * the handler.
     */
    public final JSONArray friendsArray;
    public final NewFriends_Tab tab;

    public NewFriendsTabJsonClickListener(NewFriends_Tab tab, JSONArray friendsArray) {
        this.friendsArray = friendsArray;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        // The array comes before the tab here, the reverse of the constructor's order.
        NewFriends_Tab.onFriendsArrayClick(friendsArray, tab, view);
    }
}
