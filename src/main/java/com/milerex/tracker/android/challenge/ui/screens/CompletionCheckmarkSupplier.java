/*
 * No-argument action whose single captured target is handed to either
 * CompletionScreenKt.runErrorRetryAction or CheckmarkKt.d, depending on the kind given at
 * construction.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.stripe.android.common.nfcscan.ui.CheckmarkKt;

import kotlin.jvm.functions.Function0;

public final class CompletionCheckmarkSupplier implements Function0 {

    // Selects the body: 0 for the completion screen, anything else the checkmark.
    public final int kind;
    /**
     * Stored untyped; it must be a Function0 for kind 0 and an h2_2 for any other kind. The cast
     * happens only in invoke, so a mismatch surfaces there, not at construction.
     */
    public final Object target;

    public CompletionCheckmarkSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CompletionScreenKt.runErrorRetryAction((Function0) target);
            default:
                return CheckmarkKt.d((androidx.compose.runtime.h2_2) target);
        }
    }
}
