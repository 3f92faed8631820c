/*
 * Click listener bound to one EveryOne_Tab; each click passes that tab and the clicked view to
 * EveryOne_Tab's static load-more handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards a load-more click to EveryOne_Tab.
public final class EveryOneTabClickListener implements View.OnClickListener {
    public final EveryOne_Tab tab;

    public EveryOneTabClickListener(EveryOne_Tab tab) {
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        EveryOne_Tab.onLoadMoreClick(this.tab, view);
    }
}
