/*
 * Routes a one-argument call to one of three static targets chosen by the integer given at
 * construction: ConfirmedScreenKt.applyHeadingSemantics, WalletViewModel.a or AddressElement.d.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.uicore.elements.AddressElement;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    // Several lambdas share this class; classId selects which one runs.
    public final int classId;

    public DispatchFunction(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                return ConfirmedScreenKt.applyHeadingSemantics((androidx.compose.ui.semantics.l0_2) arg);
            case 1:
                return WalletViewModel.a((WalletUiState) arg);
            // Any classId other than 0 or 1, including negative values, falls through here and
            // treats the argument as a List.
            default:
                return AddressElement.d((List) arg);
        }
    }
}
