/*
 * Adapts a SelectLiteOrProActivity into a no-argument function whose invoke forwards it to
 * onBackClicked$lambda$0 and returns that result.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class ActivityCallbackThird implements kotlin.jvm.functions.Function0 {
    public final SelectLiteOrProActivity activity;

    public ActivityCallbackThird(SelectLiteOrProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke() {
        return SelectLiteOrProActivity$onCreate$1.onBackClicked$lambda$0(activity);
    }
}
