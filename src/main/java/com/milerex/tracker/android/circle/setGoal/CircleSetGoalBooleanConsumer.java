/*
 * Adapts CircleSetGoalActivity.updateProgress to a Kotlin one-argument function, passing the
 * stored activity with each Boolean received.
 */
package com.milerex.tracker.android.circle.setGoal;

import kotlin.jvm.functions.Function1;

public final class CircleSetGoalBooleanConsumer implements Function1 {
    public final CircleSetGoalActivity activity;

    public CircleSetGoalBooleanConsumer(CircleSetGoalActivity circleSetGoalActivity) {
        this.activity = circleSetGoalActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails the cast with ClassCastException.
        return CircleSetGoalActivity.updateProgress(this.activity, (Boolean) obj);
    }
}
