/*
 * A no-argument callback that passes its stored target to one of four functions chosen by index: a
 * settings selection reset, a signup tracking call, or one of two payment-library calls.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.signup.ui.SignupNavGraphKt;
import com.stripe.android.common.nfcscan.scanner.apdu.ApduResponseError;
import com.stripe.android.view.CardWidgetViewModel;

import kotlin.jvm.functions.Function0;

/* Shared supplier; index selects which target is called. */
public final class StateOrNavSupplier implements Function0 {
    /**
     * 0, 1 and 2 have their own cases; any other value takes the card widget factory branch.
     */
    public final int index;
    public final Object target;

    public StateOrNavSupplier(Object obj, int i10) {
        this.index = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Case 0 needs the target to be the Compose state holder type that resetSelection
                // takes.
                return LiteSettingsScreenKt.resetSelection((androidx.compose.runtime.h2_2) this.target);
            case 1:
                // Case 1 needs a Function0 target; any other type throws ClassCastException on
                // invoke.
                return SignupNavGraphKt.trackAppleAuthClick((Function0) this.target);
            case 2:
                return ApduResponseError.Command.c((ApduResponseError.Command) this.target);
            default:
                return CardWidgetViewModel.Factory.b((CardWidgetViewModel.Factory) this.target);
        }
    }
}
