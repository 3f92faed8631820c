/*
 * Captures four strings and a Dialog at construction. When invoked as a Kotlin no-argument
 * function, it passes them with the activity to ZoomLiveEventCreateActivity.onDialogAction in the
 * same order.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;

public final class ZoomLiveEventCreateDialogAction implements Function0 {
    public final ZoomLiveEventCreateActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final Dialog dialog;

    public ZoomLiveEventCreateDialogAction(ZoomLiveEventCreateActivity activity, String firstValue, String secondValue, String thirdValue, String fourthValue, Dialog dialog) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // The strings are immutable and the fields final, so this call sees exactly the values
        // given to the constructor and never any later ones.
        return ZoomLiveEventCreateActivity.onDialogAction(activity, firstValue, secondValue, thirdValue, fourthValue, dialog);
    }
}
