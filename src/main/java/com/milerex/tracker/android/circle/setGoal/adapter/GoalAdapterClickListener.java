/*
 * Turns a click on a goal row into a call to GoalAdapter.ViewHolder.handleItemClick, with the
 * adapter and an int position fixed at construction.
 */
package com.milerex.tracker.android.circle.setGoal.adapter;

import android.view.View;

public final class GoalAdapterClickListener implements View.OnClickListener {
    public final GoalAdapter adapter;
    public final int position;

    public GoalAdapterClickListener(GoalAdapter goalAdapter, int i) {
        this.adapter = goalAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position passed is the one stored when this listener was built, not one read from
        // the view at click time.
        GoalAdapter.ViewHolder.handleItemClick(this.adapter, this.position, view);
    }
}
