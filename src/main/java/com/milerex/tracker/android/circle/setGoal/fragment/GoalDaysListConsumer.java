/*
 * Adapts GoalDaysFragment.handleGoalList to a Kotlin one-argument function, passing each received
 * List with the fragment held here.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GoalDaysListConsumer implements Function1 {
    public final GoalDaysFragment fragment;

    public GoalDaysListConsumer(GoalDaysFragment goalDaysFragment) {
        this.fragment = goalDaysFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast is to a raw List, so the element types are not checked at this point.
        return GoalDaysFragment.handleGoalList(this.fragment, (List) obj);
    }
}
