/*
 * Adapts a SelectLiteOrProActivity into a no-argument function whose invoke forwards it to
 * onAdvancedSelected$lambda$3 and returns that result.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class ActivityCallbackSecond implements kotlin.jvm.functions.Function0 {
    public final SelectLiteOrProActivity activity;

    public ActivityCallbackSecond(SelectLiteOrProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke() {
        return SelectLiteOrProActivity$onCreate$1.onAdvancedSelected$lambda$3(activity);
    }
}
