/*
 * Pairs a fragment with one JSONObject at construction and forwards both, plus the view, to
 * onJsonItemClick on each click. Only the reference is stored, so later changes to that object are
 * what the handler sees.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardJsonClickListener2 implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final JSONObject json;

    public DashboardJsonClickListener2(DashboardFragment fragment, JSONObject json) {
        this.fragment = fragment;
        this.json = json;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment$loadDataForUI$6.onJsonItemClick(this.fragment, this.json, view);
    }
}
