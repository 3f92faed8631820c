/*
 * Holds one Activity for the object's lifetime and, on each no-argument call, returns
 * LiveEventNavGraphKt.restartHomeFromBadge for that same Activity.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class NavGraphActivityQuery implements Function0 {

    public final Activity activity;

    public NavGraphActivityQuery(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return LiveEventNavGraphKt.restartHomeFromBadge(activity);
    }
}
