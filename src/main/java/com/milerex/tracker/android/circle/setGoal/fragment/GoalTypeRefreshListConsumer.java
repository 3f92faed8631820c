/*
 * Adapts GoalTypeFragment.onGoalDetailsLoaded to a Kotlin one-argument function, passing each
 * received List together with the fragment held here.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GoalTypeRefreshListConsumer implements Function1 {
    public final GoalTypeFragment fragment;

    public GoalTypeRefreshListConsumer(GoalTypeFragment goalTypeFragment) {
        this.fragment = goalTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast is to a raw List, so the element types are not checked at this point.
        return GoalTypeFragment.onGoalDetailsLoaded(this.fragment, (List) obj);
    }
}
