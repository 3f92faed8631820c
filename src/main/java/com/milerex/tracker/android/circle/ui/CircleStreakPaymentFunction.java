/*
 * Callback keyed by switching_field: 0 passes a CircleCommonSuccessModel to
 * CircleStreakSettingsActivity.onExcludeSucceeded, and 1 calls EmailOtpScreenKt.onFocusChanged.
 * Any other value calls UpdatePaymentMethodUIKt.x with an UpdatePaymentMethodInteractor target and
 * a Boolean.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;
import com.milerex.tracker.android.signup.ui.screens.EmailOtpScreenKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;

import kotlin.jvm.functions.Function1;

public final class CircleStreakPaymentFunction implements Function1 {
    /**
     * Holds whichever receiver the chosen case needs, and nothing checks that pairing until invoke
     * runs.
     */
    public final Object target;
    public final int switching_field;

    public CircleStreakPaymentFunction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return CircleStreakSettingsActivity.onExcludeSucceeded((CircleStreakSettingsActivity) this.target, (CircleCommonSuccessModel) obj);
            case 1:
                return EmailOtpScreenKt.onFocusChanged((androidx.compose.runtime.h2_2) this.target, (androidx.compose.ui.focus.n0_2) obj);
            default:
                // The Boolean stays boxed, so a null argument passes through to the callee.
                return UpdatePaymentMethodUIKt.x((UpdatePaymentMethodInteractor) this.target, (Boolean) obj);
        }
    }
}
