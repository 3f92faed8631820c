/*
 * Two-argument composable lambda that keeps an activity, a route and an enabled flag, and on each
 * call passes them to SignupActivity.renderSignupNavGraph.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SignupActivityContent implements Function2 {
    public final SignupActivity activity;

    public final String route;

    public final boolean enabled;

    public SignupActivityContent(SignupActivity activity, String route, boolean z) {
        this.activity = activity;
        this.route = route;
        this.enabled = z;
    }

    public final Object invoke(Object p0, Object p1) {
        // A null Integer throws NullPointerException on unboxing, and a wrong Composer type throws
        // ClassCastException.
        return SignupActivity.renderSignupNavGraph(activity, route, enabled, (Composer)p0, ((Integer)p1).intValue());
    }
}
