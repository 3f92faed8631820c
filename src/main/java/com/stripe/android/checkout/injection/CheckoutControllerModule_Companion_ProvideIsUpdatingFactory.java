/*
 * Exposes a StateFlow<Boolean> taken from a CheckoutOperationCoordinator. get() resolves the
 * coordinator, and provideIsUpdating asks the companion for the flow and passes it through g_2.b
 * before returning it. It shares its input and result types with the host-processing factory above
 * and differs only in the companion method it calls.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutOperationCoordinator;

import hk.g_2;
import hk.h_2;

import kotlinx.coroutines.flow.StateFlow;

public final class CheckoutControllerModule_Companion_ProvideIsUpdatingFactory implements h_2<StateFlow<Boolean>> {
    private final h_2<CheckoutOperationCoordinator> operationCoordinatorProvider;

    @Override
    public StateFlow<Boolean> get() {
        // Each get() hands the coordinator to the companion anew; this class stores no flow
        // between calls.
        return CheckoutControllerModule_Companion_ProvideIsUpdatingFactory.provideIsUpdating(this.operationCoordinatorProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvideIsUpdatingFactory(h_2<CheckoutOperationCoordinator> operationCoordinatorProvider) {
        this.operationCoordinatorProvider = operationCoordinatorProvider;
    }

    public static CheckoutControllerModule_Companion_ProvideIsUpdatingFactory create(h_2<CheckoutOperationCoordinator> operationCoordinatorProvider) {
        return new CheckoutControllerModule_Companion_ProvideIsUpdatingFactory(operationCoordinatorProvider);
    }

    /**
     * Given the same coordinator, this and provideHostProcessing return the same type, so a caller
     * must choose the right factory, not the type, to get the intended flow.
     */
    public static StateFlow<Boolean> provideIsUpdating(CheckoutOperationCoordinator checkoutOperationCoordinator) {
        StateFlow<Boolean> provideIsUpdating = CheckoutControllerModule.Companion.provideIsUpdating(checkoutOperationCoordinator);
        g_2.b(provideIsUpdating);
        return provideIsUpdating;
    }
}
