/*
 * Captures an Activity and returns LiveEventNavGraphKt.restartHomeActivity(activity) on every
 * no-argument call, always for the Activity given at construction.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class NavGraphRouteAction implements Function0 {

    public final Activity activity;


    public NavGraphRouteAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return LiveEventNavGraphKt.restartHomeActivity(activity);
    }
}
