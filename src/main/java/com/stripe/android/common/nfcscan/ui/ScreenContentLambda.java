package com.stripe.android.common.nfcscan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.common.nfcscan.NfcScanningViewState;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds a receiver and an argument as plain Objects and casts them according to index when it is
 * invoked with a Composer and an int. The caller must pair each index with matching types, or the
 * casts throw ClassCastException.
 */
public final class ScreenContentLambda implements Function2 {
    // Selects which of the shared bodies runs.
    public final int index;
    public final Object receiver;
    public final Object argument;
    public final int changed;

    /**
     * The constructor order is receiver, changed, index, argument, which differs from the field
     * order.
     */
    public ScreenContentLambda(Object receiver, int changed, int index, Object argument) {
        this.index = index;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            case 0:
                // For index 0, the receiver must be an NfcScanningViewState and the argument a
                // Function1, and both are forwarded with changed to NfcScanningScreenKt.f.
                final NfcScanningViewState state = (NfcScanningViewState) this.receiver;
                final Function1 delegateInteractor = (Function1) this.argument;
                final Composer composer = (Composer) first;
                final int intValue = (Integer) second;
                return NfcScanningScreenKt.f(state, delegateInteractor, this.changed, composer, intValue);
            // For any other index, the receiver must be a CvcRecollection screen and the argument
            // a Modifier, and both go to CvcRecollection.a.
            default:
                final PaymentSheetScreen.CvcRecollection cvcRecollection = (PaymentSheetScreen.CvcRecollection) this.receiver;
                final Modifier currentState = (Modifier) this.argument;
                final Composer composer2 = (Composer) first;
                final int intValue2 = (Integer) second;
                return PaymentSheetScreen.CvcRecollection.a(cvcRecollection, currentState, this.changed, composer2, intValue2);
        }
    }
}
