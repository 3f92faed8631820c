/*
 * Binds an Activity to a no-argument function, and each invoke passes that same Activity to
 * ChallengeLandingScreenKt.onActivityAction and returns what that method returns.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingActivityLambda implements Function0 {

    public final Activity activity;

    public ChallengeLandingActivityLambda(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt.onActivityAction(this.activity);
    }
}
