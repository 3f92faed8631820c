/*
 * Wraps a VerificationActivity as a no-argument callback. Each invoke calls its
 * onVerifiedCtaClicked and returns Unit, so the callback yields no value.
 */
package com.milerex.tracker.android.verification;

import kotlin.jvm.functions.Function0;

public final class ActivityStateAccessor implements Function0 {
    public final VerificationActivity activity;

    public ActivityStateAccessor(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.onVerifiedCtaClicked();
        return kotlin.Unit.INSTANCE;
    }
}
