/*
 * A no-argument callback whose action is chosen by an int mode fixed at construction. Mode 0
 * passes target to VerificationActivity.readFromDeepLink, and any other mode passes it to
 * HtmlKt.i.
 */
package com.milerex.tracker.android.verification;

import androidx.compose.runtime.h2_2;

import com.stripe.android.uicore.text.HtmlKt;

import kotlin.jvm.functions.Function0;

public final class ActivityAccessor implements Function0 {

    public final int mode;

    public final Object target;

    public ActivityAccessor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target is cast to suit the mode, so building mode 0 with anything but a
        // VerificationActivity throws ClassCastException on invoke.
        switch (mode) {
            case 0:
                return VerificationActivity.readFromDeepLink((VerificationActivity) target);
            default:
                return HtmlKt.i((h2_2) target);
        }
    }
}
