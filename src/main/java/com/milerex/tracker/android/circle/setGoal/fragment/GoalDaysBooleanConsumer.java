/*
 * Adapts GoalDaysFragment.handleLoadingState to a Kotlin one-argument function, passing the stored
 * fragment and each Boolean received.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import kotlin.jvm.functions.Function1;

public final class GoalDaysBooleanConsumer implements Function1 {
    public final GoalDaysFragment fragment;

    public GoalDaysBooleanConsumer(GoalDaysFragment goalDaysFragment) {
        this.fragment = goalDaysFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, while null passes through the cast
        // unchanged.
        return GoalDaysFragment.handleLoadingState(this.fragment, (Boolean) obj);
    }
}
