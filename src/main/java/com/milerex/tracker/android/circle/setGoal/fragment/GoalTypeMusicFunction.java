/*
 * Function bound to one GoalTypeFragment that forwards each CircleMusicItem it receives to
 * onSelectedMusicChanged and returns that method's result.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicItem;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class GoalTypeMusicFunction implements Function1 {
    public final /* synthetic */ GoalTypeFragment fragment;

    public /* synthetic */ GoalTypeMusicFunction(GoalTypeFragment goalTypeFragment) {
        this.fragment = goalTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to CircleMusicItem, so any other type throws ClassCastException; a
        // null passes the cast and reaches the handler as null.
        return GoalTypeFragment.onSelectedMusicChanged(this.fragment, (CircleMusicItem) obj);
    }
}
