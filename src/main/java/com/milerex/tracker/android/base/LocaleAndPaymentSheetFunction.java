/*
 * Acts as a Kotlin one-argument function whose work is chosen by the type code. Code 0 passes a
 * String to LocaleHelper.noOpOnSynced, and any other code passes a PaymentSheetScreen to
 * DefaultSelectSavedPaymentMethodsInteractor.Companion.a.
 */
package com.milerex.tracker.android.base;

import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor;

import kotlin.jvm.functions.Function1;

public final class LocaleAndPaymentSheetFunction implements Function1 {
    public final int type;

    public LocaleAndPaymentSheetFunction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast inside each branch, so its runtime type must fit the code given to
        // the constructor.
        switch (this.type) {
            case 0:
                return LocaleHelper.noOpOnSynced((String) obj);
            default:
                return DefaultSelectSavedPaymentMethodsInteractor.Companion.a((PaymentSheetScreen) obj);
        }
    }
}
