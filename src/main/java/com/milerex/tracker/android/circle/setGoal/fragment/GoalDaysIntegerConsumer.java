/*
 * Adapts GoalDaysFragment.onItemSelected to a Kotlin one-argument function, passing the stored
 * fragment and each Integer received.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import kotlin.jvm.functions.Function1;

public final class GoalDaysIntegerConsumer implements Function1 {
    public final GoalDaysFragment fragment;

    public GoalDaysIntegerConsumer(GoalDaysFragment goalDaysFragment) {
        this.fragment = goalDaysFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Integer argument throws ClassCastException, while null passes through the cast.
        return GoalDaysFragment.onItemSelected(this.fragment, (Integer) obj);
    }
}
