/*
 * Adapts a SelectLiteOrProActivity into a no-argument function whose invoke forwards it to
 * onBeginnerSelected$lambda$1 and returns that result.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class ActivityCallbackFirst implements kotlin.jvm.functions.Function0 {
    public final SelectLiteOrProActivity activity;

    public ActivityCallbackFirst(SelectLiteOrProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke() {
        return SelectLiteOrProActivity$onCreate$1.onBeginnerSelected$lambda$1(activity);
    }
}
