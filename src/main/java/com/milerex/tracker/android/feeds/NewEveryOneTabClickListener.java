/*
 * Bound to one NewEveryOne_Tab; every click passes the tab and the clicked view to
 * NewEveryOne_Tab's static load-more method.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards a load-more click to NewEveryOne_Tab.
public final class NewEveryOneTabClickListener implements View.OnClickListener {
    public final NewEveryOne_Tab tab;

    public NewEveryOneTabClickListener(NewEveryOne_Tab tab) {
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        NewEveryOne_Tab.onLoadMoreClick(this.tab, view);
    }
}
