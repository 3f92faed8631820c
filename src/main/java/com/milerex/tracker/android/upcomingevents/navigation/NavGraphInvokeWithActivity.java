/*
 * Captures a host, a navigation state and an Activity and, on invoke, returns
 * LiveEventNavGraphKt.dispatchBackOrFinishEvents for them. Its fields and shape match
 * NavGraphActivityAction; only the delegate it calls differs.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class NavGraphInvokeWithActivity implements Function0 {

    public final f.v_2 host;
    public final y5.m0_2 navState;
    public final Activity activity;

    public NavGraphInvokeWithActivity(f.v_2 host, y5.m0_2 navState, Activity activity) {
        this.host = host;
        this.navState = navState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The locals copy the final fields, so each call uses the constructor's values.
        y5.m0_2 navState = this.navState;
        Activity activity = this.activity;

        return LiveEventNavGraphKt.dispatchBackOrFinishEvents(host, navState, activity);
    }
}
