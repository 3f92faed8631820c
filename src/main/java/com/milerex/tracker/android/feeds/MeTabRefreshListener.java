/*
 * e_2.n_2 callback for one Me_Tab; each library call passes the tab and the e_2 argument to
 * Me_Tab's static refresh handler.
 */
package com.milerex.tracker.android.feeds;

import com.handmark.pulltorefresh.library.e_2;

// Forwards pull-to-refresh events to Me_Tab.
public final class MeTabRefreshListener implements e_2.n_2 {
    public final Me_Tab tab;

    public MeTabRefreshListener(Me_Tab tab) {
        this.tab = tab;
    }

    @Override
    public final void a(e_2 refreshView) {
        Me_Tab.onPullToRefresh(this.tab, refreshView);
    }
}
