package com.milerex.tracker.android.feeds;

import android.view.View;

// Forwards a click to Me_Tab's manual session subscription check.
public final class MeTabClickForwarder implements View.OnClickListener {
    /**
     * Held for the listener's whole life, so the tab instance stays reachable while the view keeps
     * this listener.
     */
    public final Me_Tab tab;

    public MeTabClickForwarder(Me_Tab tab) {
        this.tab = tab;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // The clicked view is passed on unchanged so the handler can tell which view fired.
        Me_Tab.onManualSessionSubscriptionCheck(this.tab, view);
    }
}
