/*
 * Captures an Activity and a boolean and, on each no-argument call, returns
 * LiveEventNavGraphKt.exitAfterDeepLink(activity, flag); the flag is fixed at construction, so a
 * different value needs a new instance.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class NavGraphBooleanAction implements Function0 {

    public final Activity activity;
    public final boolean flag;


    public NavGraphBooleanAction(Activity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        return LiveEventNavGraphKt.exitAfterDeepLink(activity, flag);
    }
}
