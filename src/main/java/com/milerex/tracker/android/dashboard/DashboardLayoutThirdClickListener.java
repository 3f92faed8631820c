/*
 * Click listener that fixes a fragment and a RelativeLayout at construction and forwards each
 * click to onLayoutSelect.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.RelativeLayout;

public final class DashboardLayoutThirdClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    /**
     * Captured once, so every click targets this same layout even if the listener is set on
     * several views.
     */
    public final RelativeLayout layout;

    public DashboardLayoutThirdClickListener(DashboardFragment fragment, RelativeLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onLayoutSelect(this.fragment, this.layout, view);
    }
}
