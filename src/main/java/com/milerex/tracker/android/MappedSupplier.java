/*
 * Function0 pairing an untyped target with a selector; invoke casts the target to what the chosen
 * static call needs and returns that call's result.
 */
package com.milerex.tracker.android;

import com.stripe.android.common.nfcscan.NfcScanningActivity;
import com.stripe.android.ui.core.elements.SimpleDialogElementUIKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MappedSupplier implements Function0 {
    public final int selector;
    public final Object target;

    public MappedSupplier(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 expects a Map for App.setCustomerIoProfileAttributes, 1 an NfcScanningActivity, and
        // any other value a Function0; a mismatched target throws ClassCastException.
        switch (this.selector) {
            case 0: return App.setCustomerIoProfileAttributes((Map) this.target);
            case 1: return NfcScanningActivity.t((NfcScanningActivity) this.target);
            default: return SimpleDialogElementUIKt.e((Function0) this.target);
        }
    }
}
