/*
 * Pairs an entry with a nested no-argument action and, on invoke, returns
 * LiveEventNavGraphKt.invokeIfResumed(navState, action); the nested action is only passed on,
 * never called here.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import kotlin.jvm.functions.Function0;

public final class NavGraphFunctionAction implements Function0 {

    public final y5.t_2 navState;

    public final Function0 action;


    public NavGraphFunctionAction(y5.t_2 navState, Function0 action) {
        this.navState = navState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return LiveEventNavGraphKt.invokeIfResumed(navState, action);
    }
}
