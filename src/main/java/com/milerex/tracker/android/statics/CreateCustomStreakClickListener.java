package com.milerex.tracker.android.statics;

import android.view.View;

/**
 * Bound to one CreateCustomStreak; every click goes to onMonthlySelected, whichever view was
 * clicked.
 */
public final class CreateCustomStreakClickListener implements View.OnClickListener {
    public final CreateCustomStreak activity;

    public CreateCustomStreakClickListener(CreateCustomStreak createCustomStreak) {
        this.activity = createCustomStreak;
    }

    @Override
    public final void onClick(View view) {
        CreateCustomStreak.onMonthlySelected(this.activity, view);
    }
}
