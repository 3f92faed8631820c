/*
 * Adapts GoalTypeFragment.onGoalTypeSelected to a Kotlin one-argument function, passing the stored
 * fragment and each Integer received.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import kotlin.jvm.functions.Function1;

public final class GoalTypeIntegerConsumer implements Function1 {
    public final GoalTypeFragment fragment;

    public GoalTypeIntegerConsumer(GoalTypeFragment goalTypeFragment) {
        this.fragment = goalTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Integer argument throws ClassCastException, while null passes through the cast.
        return GoalTypeFragment.onGoalTypeSelected(this.fragment, (Integer) obj);
    }
}
