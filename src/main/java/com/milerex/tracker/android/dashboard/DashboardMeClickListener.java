/*
 * Forwards clicks to a static offline quick-bar handler on DashboardFragment, passing the fragment
 * captured at construction.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardMeClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardMeClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment.handleOfflineQuickBarClick$lambda$137(this.fragment, view);
    }
}
