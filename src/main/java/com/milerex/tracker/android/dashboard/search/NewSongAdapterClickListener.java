/*
 * Forwards each click to NewSongAdapter.onItemClick with a flag, the activity and a parameter map,
 * all fixed at construction, plus the clicked view.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

import java.util.HashMap;

public final class NewSongAdapterClickListener implements View.OnClickListener {

    /**
     * Passed through to onItemClick; this class does not test it before forwarding.
     */
    public final boolean enabled;
    public final DashboardSearchActivity activity;
    public final HashMap params;

    public NewSongAdapterClickListener(boolean enabled, DashboardSearchActivity activity, HashMap params) {
        this.enabled = enabled;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        DashboardSearchActivity.NewSongAdapter.onItemClick(enabled, activity, params, view);
    }
}
