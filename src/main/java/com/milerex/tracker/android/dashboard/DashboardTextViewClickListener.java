/*
 * Click listener that captures a fragment and two TextViews, and forwards all three with the
 * clicked view to onTextViewPairClick. Both views stay reachable for as long as the listener
 * itself is referenced.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.TextView;

public final class DashboardTextViewClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public DashboardTextViewClickListener(DashboardFragment fragment, TextView firstTextView, TextView secondTextView) {
        this.fragment = fragment;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onTextViewPairClick(this.fragment, this.firstTextView, this.secondTextView, view);
    }
}
