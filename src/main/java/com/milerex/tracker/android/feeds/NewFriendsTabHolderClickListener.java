/*
 * Captures a tab, three strings and a view holder when the listener is built. On every click it
 * passes all of them, with the clicked view, to a static action handler on the tab's recycler
 * adapter.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

/**
 * Click listener that forwards to NewFriends_Tab.RecyclerAdapter with the bound view holder.
 */
public final class NewFriendsTabHolderClickListener implements View.OnClickListener {
    public final NewFriends_Tab tab;
    public final String title;
    public final String subtitle;
    public final String footer;
    /**
     * This holder is the one given at construction. If the holder has since been rebound to
     * another row, the handler still receives this same object.
     */
    public final NewFriends_Tab.RecyclerAdapter.ViewHolder viewHolder;

    public NewFriendsTabHolderClickListener(NewFriends_Tab tab, String title, String subtitle,
            String footer, NewFriends_Tab.RecyclerAdapter.ViewHolder viewHolder) {
        this.tab = tab;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Arguments keep constructor order, with the clicked view added last.
        NewFriends_Tab.RecyclerAdapter.onActionClick(tab, title, subtitle, footer, viewHolder, view);
    }
}
