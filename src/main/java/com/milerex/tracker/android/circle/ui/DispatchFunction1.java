/*
 * A one-argument callback whose kind picks the destination: 0 reports a Boolean loading flag to
 * CircleSettingsActivity, and any other kind calls NfcCoilLayoutKt.c with Compose values.
 */
package com.milerex.tracker.android.circle.ui;

import com.stripe.android.common.nfcscan.ui.NfcCoilLayoutKt;

import kotlin.jvm.functions.Function1;

// Forwards invoke() to the callback selected by kind.
public final class DispatchFunction1 implements Function1 {
    public final int kind;

    /**
     * Its type must match kind: a CircleSettingsActivity for 0 and an
     * androidx.compose.runtime.e5_2 otherwise, or the cast in invoke throws.
     */
    public final Object target;

    public DispatchFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // value is cast to Boolean without unboxing, so a null passes through to the
                // handler.
                return CircleSettingsActivity.onLoadingChanged((CircleSettingsActivity) target, (Boolean) value);
            }
            default: {
                return NfcCoilLayoutKt.c((androidx.compose.runtime.e5_2) target, (androidx.compose.ui.graphics.w1_2) value);
            }
        }
    }
}
