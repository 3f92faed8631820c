/*
 * Adapts GoalTypeFragment.onLoadingChanged to a Kotlin one-argument function, passing the stored
 * fragment and each Boolean received.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import kotlin.jvm.functions.Function1;

public final class GoalTypeBooleanConsumer implements Function1 {
    public final GoalTypeFragment fragment;

    public GoalTypeBooleanConsumer(GoalTypeFragment goalTypeFragment) {
        this.fragment = goalTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, while null passes through the cast.
        return GoalTypeFragment.onLoadingChanged(this.fragment, (Boolean) obj);
    }
}
