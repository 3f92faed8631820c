/*
 * Adapts GoalTypeFragment.onGoalStateChanged to a Kotlin one-argument function, passing the stored
 * fragment and each GoalState received.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import com.milerex.tracker.android.circle.setGoal.model.GoalState;

import kotlin.jvm.functions.Function1;

public final class GoalTypeStateConsumer implements Function1 {
    public final GoalTypeFragment fragment;

    public GoalTypeStateConsumer(GoalTypeFragment goalTypeFragment) {
        this.fragment = goalTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a GoalState throws ClassCastException, while null passes through
        // the cast unchanged.
        return GoalTypeFragment.onGoalStateChanged(this.fragment, (GoalState) obj);
    }
}
