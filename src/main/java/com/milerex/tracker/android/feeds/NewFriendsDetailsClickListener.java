/*
 * Keeps a NewFriends_Tab and a name string captured at bind time, and on click passes both plus
 * the view to the tab adapter's static friend-details handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards a click on a friend's details to NewFriends_Tab.RecyclerAdapter.
public final class NewFriendsDetailsClickListener implements View.OnClickListener {
    public final NewFriends_Tab tab;
    public final String name;

    public NewFriendsDetailsClickListener(NewFriends_Tab tab, String name) {
        this.tab = tab;
        this.name = name;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        NewFriends_Tab.RecyclerAdapter.onFriendDetailsClick(this.tab, this.name, view);
    }
}
