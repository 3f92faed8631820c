/*
 * Click listener that binds a fragment and an integer index at construction. It passes both, with
 * the clicked view, to switchToSpeakerClick1, so one class serves many positions.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardIndexedClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final int index;

    public DashboardIndexedClickListener(DashboardFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment$loadDataForUI$6.switchToSpeakerClick1(fragment, index, v);
    }
}
