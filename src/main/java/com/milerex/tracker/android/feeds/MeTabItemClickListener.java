/*
 * Bound to one Me_Tab, this listener forwards each click, with the tab and the clicked view, to
 * Me_Tab's static load-more method.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards a load-more click to Me_Tab.
public final class MeTabItemClickListener implements View.OnClickListener {
    public final Me_Tab tab;

    public MeTabItemClickListener(Me_Tab tab) {
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        Me_Tab.onLoadMoreClick(this.tab, view);
    }
}
