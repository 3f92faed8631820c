/*
 * Adapts GoalTypeFragment.onSelectedMusicChanged to a Kotlin one-argument function, passing the
 * fragment captured at construction with each CircleMusicItem received.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicItem;

import kotlin.jvm.functions.Function1;

public final class GoalTypeMusicItemConsumer implements Function1 {
    public final GoalTypeFragment fragment;

    public GoalTypeMusicItemConsumer(GoalTypeFragment goalTypeFragment) {
        this.fragment = goalTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a CircleMusicItem throws ClassCastException, while null passes
        // through the cast unchanged.
        return GoalTypeFragment.onSelectedMusicChanged(this.fragment, (CircleMusicItem) obj);
    }
}
