/*
 * Supplies a value on each invoke by calling SendNudgeActivity.provideNudgeViewModel with the
 * captured activity; it caches nothing, so each call runs the provider again.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class SendNudgeSupplier implements Function0 {
    public final SendNudgeActivity activity;

    public SendNudgeSupplier(SendNudgeActivity sendNudgeActivity) {
        this.activity = sendNudgeActivity;
    }

    @Override
    public final Object invoke() {
        return SendNudgeActivity.provideNudgeViewModel(activity);
    }
}
