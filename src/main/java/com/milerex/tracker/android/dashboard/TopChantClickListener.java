/*
 * Turns a click into a call to DashboardFragment.handleOfflineDownloadsToggle with two text views,
 * the fragment and a recycler view captured at construction, plus the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TopChantClickListener implements View.OnClickListener {
    /**
     * Both text views share one type, so passing them to the constructor in the wrong order
     * compiles but swaps their roles in the handler.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final DashboardFragment fragment;
    public final RecyclerView recyclerView;

    public TopChantClickListener(TextView textView, TextView textView2, DashboardFragment dashboardFragment, RecyclerView recyclerView) {
        this.firstText = textView;
        this.secondText = textView2;
        this.fragment = dashboardFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.handleOfflineDownloadsToggle(this.firstText, this.secondText, this.fragment, this.recyclerView, view);
    }
}
