/*
 * Forwards clicks to GoalDaysFragment.onSeeMoreClick, passing the fragment captured at
 * construction together with the clicked view.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import android.view.View;

/**
 * This listener ignores which view was clicked and hands that view on unchanged.
 */
public final class GoalDaysClickListener implements View.OnClickListener {
    public final GoalDaysFragment fragment;

    public GoalDaysClickListener(GoalDaysFragment goalDaysFragment) {
        this.fragment = goalDaysFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoalDaysFragment.onSeeMoreClick(this.fragment, view);
    }
}
