/*
 * Passes each tap to a static offline quick-bar handler on DashboardFragment, along with the
 * fragment captured at construction. The listener keeps no other state.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardXClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardXClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment.handleOfflineQuickBarTap$lambda$143(this.fragment, view);
    }
}
