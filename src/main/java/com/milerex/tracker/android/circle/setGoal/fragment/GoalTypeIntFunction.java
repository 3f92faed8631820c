/*
 * Function that unboxes an Integer argument and passes the int, with its captured
 * GoalTypeFragment, to onAdapterItemSelected.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class GoalTypeIntFunction implements Function1 {
    public final /* synthetic */ GoalTypeFragment fragment;

    public /* synthetic */ GoalTypeIntFunction(GoalTypeFragment goalTypeFragment) {
        this.fragment = goalTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on a null argument, so callers must pass a non-null
        // Integer such as 3, which arrives as 3.
        int intValue = ((Integer) obj).intValue();
        return GoalTypeFragment.onAdapterItemSelected(this.fragment, intValue);
    }
}
