/*
 * A Function1 whose kind picks the call. Kind 0 treats target as a state object and the argument
 * as WebContentState for InPersonScreenKt.onWebContentState. Any other kind treats target as a
 * USBankAccountFormViewModel and the argument as a List for USBankAccountFormViewModel.e.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.presentation.components.WebContentState;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared lambda class; kind selects which call it makes.
public final class WebContentOrBankAccountDispatch implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * Target is cast only when invoked, so a target that does not match kind fails then with
     * ClassCastException.
     */
    public /* synthetic */ WebContentOrBankAccountDispatch(Object obj, int i) { this.kind = i; this.target = obj; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: return InPersonScreenKt.onWebContentState((androidx.compose.runtime.h2_2) this.target, (WebContentState) obj);
            default: return USBankAccountFormViewModel.e((USBankAccountFormViewModel) this.target, (List) obj);
        }
    }
}
