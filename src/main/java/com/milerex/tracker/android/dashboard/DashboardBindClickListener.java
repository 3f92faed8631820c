/*
 * Sends every click on the view it is attached to to onBindItemClick, together with the fragment
 * captured when the listener was built.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardBindClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardBindClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onBindItemClick(this.fragment, view);
    }
}
