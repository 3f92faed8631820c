/*
 * No-argument action whose single target goes either to CurriculumScreenKt.onCurriculumBack or to
 * NfcScanningScreenKt.i, depending on kind.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.stripe.android.common.nfcscan.ui.NfcScanningScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CurriculumViewModelSupplier implements Function0 {

    // Selects the body: 0 for the curriculum screen, anything else the NFC scanning screen.
    public final int kind;
    /**
     * Must be an AppViewModel for kind 0 and a Function1 for any other kind. A mismatch throws
     * ClassCastException only when invoked.
     */
    public final Object target;

    public CurriculumViewModelSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CurriculumScreenKt.onCurriculumBack((AppViewModel) target);
            default:
                return NfcScanningScreenKt.i((Function1) target);
        }
    }
}
