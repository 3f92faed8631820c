/*
 * Captures an entry, a host and an Activity, and on each no-argument call returns
 * LiveEventNavGraphKt.handleCheckoutBackIfResumed(navState, host, activity).
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class NavGraphNavigateAction implements Function0 {

    /**
     * Here navState is typed y5.t_2, the type the composable wrappers receive as their entry, not
     * the y5.m0_2 held by most other actions in this package.
     */
    public final y5.t_2 navState;
    public final f.v_2 host;
    public final Activity activity;

    public NavGraphNavigateAction(y5.t_2 navState, f.v_2 host, Activity activity) {
        this.navState = navState;
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        f.v_2 host = this.host;
        Activity activity = this.activity;

        return LiveEventNavGraphKt.handleCheckoutBackIfResumed(navState, host, activity);
    }
}
