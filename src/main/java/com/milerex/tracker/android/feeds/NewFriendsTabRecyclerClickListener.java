/*
 * Captures a tab and one label string at construction. Every click passes both, with the clicked
 * view, to a static label handler on the tab's recycler adapter.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

/**
 * Click listener that forwards to NewFriends_Tab.RecyclerAdapter.
 */
public final class NewFriendsTabRecyclerClickListener implements View.OnClickListener {
    public final NewFriends_Tab tab;
    public final String label;

    public NewFriendsTabRecyclerClickListener(NewFriends_Tab tab, String label) {
        this.tab = tab;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        NewFriends_Tab.RecyclerAdapter.onLabelClick(tab, label, view);
    }
}
