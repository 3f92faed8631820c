/*
 * Click listener that snapshots a NewFriends_Tab, three strings and the row's ViewHolder when
 * bound, then forwards all of them plus the clicked view to the adapter's static high-five
 * handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards a high-five click with the captured entry data to NewFriends_Tab.RecyclerAdapter.
public final class NewFriendsHighFiveClickListener implements View.OnClickListener {
    public final NewFriends_Tab tab;
    public final String label;
    public final String detail;
    public final String subtitle;
    /**
     * Held directly, so if RecyclerView rebinds this holder to another row before the click, the
     * handler receives the holder in its new state.
     */
    public final NewFriends_Tab.RecyclerAdapter.ViewHolder holder;

    public NewFriendsHighFiveClickListener(NewFriends_Tab tab, String label, String detail, String subtitle, NewFriends_Tab.RecyclerAdapter.ViewHolder holder) {
        this.tab = tab;
        this.label = label;
        this.detail = detail;
        this.subtitle = subtitle;
        this.holder = holder;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        NewFriends_Tab.RecyclerAdapter.onHighFiveClick(this.tab, this.label, this.detail, this.subtitle, this.holder, view);
    }
}
