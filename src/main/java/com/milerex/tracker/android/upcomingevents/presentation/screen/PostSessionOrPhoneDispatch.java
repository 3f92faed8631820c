/*
 * Picks by kind what to do with its one argument. Kind 0 casts it to l0_2 for
 * PostSessionScreenKt.applyTitleSemantics; every other kind casts it to a Country for
 * PhoneNumberController.d.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.stripe.android.core.model.Country;
import com.stripe.android.uicore.elements.PhoneNumberController;

import kotlin.jvm.functions.Function1;

// Shared lambda class; kind selects which call it makes.
public final class PostSessionOrPhoneDispatch implements Function1 {
    public final /* synthetic */ int kind;

    /**
     * Kind is the only state, so one instance always takes the same branch.
     */
    public /* synthetic */ PostSessionOrPhoneDispatch(int i) { this.kind = i; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: return PostSessionScreenKt.applyTitleSemantics((androidx.compose.ui.semantics.l0_2) obj);
            default: return PhoneNumberController.d((Country) obj);
        }
    }
}
