/*
 * Turns a view click into a call to a static handler on DashboardFragment$loadDataForUI$6. It
 * passes along the fragment captured at construction and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardActionClickListener2 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardActionClickListener2(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onDataLoaded$lambda$10$lambda$4(this.fragment, view);
    }
}
