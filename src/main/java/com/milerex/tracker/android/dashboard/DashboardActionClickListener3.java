/*
 * Relays a click, together with the fragment captured at construction, to
 * DashboardFragment$loadDataForUI$6.onFragmentTap, which receives the clicked view as its second
 * argument.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardActionClickListener3 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardActionClickListener3(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onFragmentTap(this.fragment, view);
    }
}
