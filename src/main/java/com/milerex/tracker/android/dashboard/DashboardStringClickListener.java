/*
 * Click listener that stores a label, a text and a fragment. On click it passes them with the view
 * to onStringClick, in label, fragment, text, view order.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardStringClickListener implements View.OnClickListener {
    public final String label;
    public final DashboardFragment fragment;
    public final String text;

    public DashboardStringClickListener(DashboardFragment fragment, String label, String text) {
        this.label = label;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment fragment = this.fragment;
        String text = this.text;
        DashboardFragment$loadDataForUI$6.onStringClick(label, fragment, text, v);
    }
}
