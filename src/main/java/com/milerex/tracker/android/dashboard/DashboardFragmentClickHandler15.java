/*
 * Fixes an int position at construction; each click calls
 * DashboardFragment.OfflineSongsAdapter.onDeleteClick with the fragment, that position and the
 * clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentClickHandler15 implements View.OnClickListener {
    public final DashboardFragment fragment;
    /**
     * Final and set only in the constructor, so every click reports the value given when the
     * listener was built.
     */
    public final int position;

    public DashboardFragmentClickHandler15(DashboardFragment dashboardFragment, int i) {
        this.fragment = dashboardFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.OfflineSongsAdapter.onDeleteClick(this.fragment, this.position, view);
    }
}
