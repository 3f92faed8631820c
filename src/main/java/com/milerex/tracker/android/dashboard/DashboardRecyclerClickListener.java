/*
 * Click listener that captures two TextViews, a fragment and a RecyclerView, and hands them all,
 * plus the clicked view, to DashboardFragment.onRecyclerToggleClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DashboardRecyclerClickListener implements View.OnClickListener {
    public final TextView titleView;
    public final TextView subtitleView;
    public final DashboardFragment fragment;
    public final RecyclerView recyclerView;

    /**
     * The two TextViews share a type, so passing them in swapped order still compiles but sends
     * title and subtitle to the wrong handler slots.
     */
    public DashboardRecyclerClickListener(
            TextView titleView,
            TextView subtitleView,
            DashboardFragment fragment,
            RecyclerView recyclerView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onRecyclerToggleClick(this.titleView, this.subtitleView, this.fragment, this.recyclerView, view);
    }
}
