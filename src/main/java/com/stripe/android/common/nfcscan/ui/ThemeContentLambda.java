package com.stripe.android.common.nfcscan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;

import kotlin.jvm.functions.Function2;

/**
 * Holds a receiver and an argument as Objects and routes them into one of two composable bodies by
 * index, adding the stored changed value and the Composer and int given at invoke time. The index
 * and the argument types must agree, or the casts fail.
 */
public final class ThemeContentLambda implements Function2 {
    // Selects which of the shared bodies runs.
    public final int index;
    public final Object receiver;
    public final Object argument;
    public final int changed;

    /**
     * The constructor order is receiver, changed, index, argument; callers must keep to it because
     * receiver and argument are both Object.
     */
    public ThemeContentLambda(Object receiver, int changed, int index, Object argument) {
        this.index = index;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            case 0:
                // For index 0, the receiver must be a PaymentSheet.Appearance and the argument a
                // Function2, and both are passed to NfcScanningThemeKt.b.
                final PaymentSheet.Appearance appearance = (PaymentSheet.Appearance) this.receiver;
                final kotlin.jvm.functions.Function2 delegateContent = (kotlin.jvm.functions.Function2) this.argument;
                final Composer composer = (Composer) first;
                final int intValue = (Integer) second;
                return NfcScanningThemeKt.b(appearance, (Function2) delegateContent, this.changed, composer, intValue);
            // For any other index, the receiver must be a VerticalModeForm screen and the argument
            // a Modifier, and both go to VerticalModeForm.d.
            default:
                final PaymentSheetScreen.VerticalModeForm verticalModeForm = (PaymentSheetScreen.VerticalModeForm) this.receiver;
                final Modifier modifier = (Modifier) this.argument;
                final Composer composer2 = (Composer) first;
                final int intValue2 = (Integer) second;
                return PaymentSheetScreen.VerticalModeForm.d(verticalModeForm, modifier, this.changed, composer2, intValue2);
        }
    }
}
