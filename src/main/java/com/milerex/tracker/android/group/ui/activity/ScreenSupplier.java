/*
 * No-argument function whose behavior depends on a type code set at construction: it casts the
 * stored target to the type the selected callee needs and returns that callee's result.
 */
package com.milerex.tracker.android.group.ui.activity;

import androidx.compose.ui.focus.h0_2;

import com.milerex.tracker.android.signup.ui.screens.EmailOtpScreenKt;
import com.stripe.android.common.nfcscan.ui.NfcScanningScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenSupplier implements Function0 {

    public final int type;

    public final Object target;

    public ScreenSupplier(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Type 0 takes a GroupFeedActivity, type 1 an h0_2, and every other value a Function1
        // handed to NfcScanningScreenKt.j.
        switch (this.type) {
            case 0:
                return GroupFeedActivity.createViewModel((GroupFeedActivity) this.target);
            case 1:
                return EmailOtpScreenKt.requestFocusSafely((h0_2) this.target);
            default:
                return NfcScanningScreenKt.j((Function1) this.target);
        }
    }
}
