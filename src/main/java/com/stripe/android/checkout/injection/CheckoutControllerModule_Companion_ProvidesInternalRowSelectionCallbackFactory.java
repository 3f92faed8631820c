/*
 * Supplies a no-argument Kotlin function returning Unit, built from a
 * PaymentElement.RowSelectionBehavior. get() resolves the behaviour, and
 * providesInternalRowSelectionCallback asks the companion for the callback. The result is returned
 * without the g_2.b step, so the companion's value goes straight to the caller.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.elements.PaymentElement;

import hk.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory implements h_2<Function0<Unit>> {
    private final h_2<PaymentElement.RowSelectionBehavior> rowSelectionBehaviorProvider;

    @Override
    public Function0<Unit> get() {
        // The behaviour is read again on each get(), so a later call can yield a callback for a
        // different behaviour if the provider returns one.
        return CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory.providesInternalRowSelectionCallback(this.rowSelectionBehaviorProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory(h_2<PaymentElement.RowSelectionBehavior> rowSelectionBehaviorProvider) {
        this.rowSelectionBehaviorProvider = rowSelectionBehaviorProvider;
    }

    public static CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory create(h_2<PaymentElement.RowSelectionBehavior> rowSelectionBehaviorProvider) {
        return new CheckoutControllerModule_Companion_ProvidesInternalRowSelectionCallbackFactory(rowSelectionBehaviorProvider);
    }

    /**
     * Function0<Unit> is how a Kotlin () -> Unit lambda appears to Java code, which runs it by
     * calling invoke().
     */
    public static Function0<Unit> providesInternalRowSelectionCallback(PaymentElement.RowSelectionBehavior rowSelectionBehavior) {
        return CheckoutControllerModule.Companion.providesInternalRowSelectionCallback(rowSelectionBehavior);
    }
}
