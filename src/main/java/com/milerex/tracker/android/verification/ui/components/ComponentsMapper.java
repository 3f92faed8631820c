/*
 * A one-argument callback whose action is chosen by caseIndex. Case 0 passes the argument as an
 * UnlockedPracticeUiModel to SharedComponentsKt.invokePracticeItemSelected, and any other value
 * hands it to AttestationViewModel.a. The argument must match the case, or the cast throws
 * ClassCastException.
 */
package com.milerex.tracker.android.verification.ui.components;

import com.milerex.tracker.android.verification.model.UnlockedPracticeUiModel;
import com.stripe.android.attestation.AttestationViewModel;

import kotlin.jvm.functions.Function1;

public final class ComponentsMapper implements Function1 {
    public final int caseIndex;

    public ComponentsMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return SharedComponentsKt.invokePracticeItemSelected((UnlockedPracticeUiModel) obj);
            default:
                return AttestationViewModel.a((y3.a_2) obj);
        }
    }
}
