/*
 * Captures a host, a navigation state and an Activity so that a later no-argument call can pass
 * all three to LiveEventNavGraphKt.dispatchBackOrFinishMyEvents and return its result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class NavGraphActivityAction implements Function0 {

    public final f.v_2 host;
    public final y5.m0_2 navState;
    public final Activity activity;

    public NavGraphActivityAction(f.v_2 host, y5.m0_2 navState, Activity activity) {
        this.host = host;
        this.navState = navState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // These locals read the same final fields, so the delegate always receives exactly the
        // values given to the constructor.
        y5.m0_2 navState = this.navState;
        Activity activity = this.activity;

        return LiveEventNavGraphKt.dispatchBackOrFinishMyEvents(host, navState, activity);
    }
}
