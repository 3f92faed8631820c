/*
 * Click listener bound to one Friends_Tab; each click passes the tab and the clicked view to
 * Friends_Tab's static load-more method.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards a load-more click to Friends_Tab.
public final class FriendsTabClickListener implements View.OnClickListener {
    public final Friends_Tab tab;

    public FriendsTabClickListener(Friends_Tab tab) {
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        Friends_Tab.loadMoreFriends(this.tab, view);
    }
}
