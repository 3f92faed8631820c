/*
 * Click listener that binds a fragment and a RelativeLayout at construction and passes both, with
 * the clicked view, to onLayoutClick. The stored layout and the clicked view are separate
 * arguments.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.RelativeLayout;

public final class DashboardLayoutClickListener2 implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final RelativeLayout layout;

    public DashboardLayoutClickListener2(DashboardFragment fragment, RelativeLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment$loadDataForUI$6.onLayoutClick(fragment, layout, v);
    }
}
