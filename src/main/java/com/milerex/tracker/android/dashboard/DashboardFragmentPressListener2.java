/*
 * Click listener that forwards each click and the captured fragment to onAddFriendsClick on
 * DashboardFragment$loadDataForUI$6.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardFragmentPressListener2 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentPressListener2(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment$loadDataForUI$6.onAddFriendsClick(fragment, v);
    }
}
