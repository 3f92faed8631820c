/*
 * Click listener that captures two TextViews, the fragment and a RecyclerView at construction and,
 * on every click, passes all four plus the clicked view to
 * DashboardFragment.setupOfflineDownloadsTap. Because both TextViews share a type, swapping them
 * in the constructor call still compiles but hands setupOfflineDownloadsTap the views in reversed
 * roles, so keep the constructor arguments in the order that method expects.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DashboardFragmentTextClickListener implements View.OnClickListener {
    public final TextView firstText;
    public final TextView secondText;
    public final DashboardFragment fragment;
    public final RecyclerView recyclerView;

    public DashboardFragmentTextClickListener(TextView firstText, TextView secondText,
                                       DashboardFragment fragment, RecyclerView recyclerView) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.setupOfflineDownloadsTap(firstText, secondText, fragment, recyclerView, view);
    }
}
