/*
 * Binds six values at construction (two booleans, a navigation state, two strings and an Activity)
 * and replays them on every no-argument call to LiveEventNavGraphKt.handlePostSessionAction,
 * returning its result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class NavGraphFlagAction implements Function0 {

    public final boolean enabled;
    public final y5.m0_2 navState;
    public final String name;
    public final String label;
    public final boolean flag;
    public final Activity activity;

    public NavGraphFlagAction(boolean enabled, y5.m0_2 navState, String name, String label, boolean flag, Activity activity) {
        this.enabled = enabled;
        this.navState = navState;
        this.name = name;
        this.label = label;
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        boolean set = this.flag;
        Activity activity = this.activity;

        // The arguments follow the constructor's order exactly. Because enabled and flag are both
        // boolean, swapping them would still compile but would silently change behavior.
        return LiveEventNavGraphKt.handlePostSessionAction(enabled, navState, name, label, set, activity);
    }
}
