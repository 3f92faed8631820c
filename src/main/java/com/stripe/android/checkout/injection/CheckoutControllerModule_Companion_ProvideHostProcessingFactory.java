/*
 * Exposes a StateFlow<Boolean> derived from a CheckoutOperationCoordinator. get() resolves the
 * coordinator from the stored provider and passes it to provideHostProcessing, which asks the
 * companion for the flow and runs it through g_2.b. The next factory builds a StateFlow<Boolean>
 * from the same coordinator type through a different companion method, so the two flows are told
 * apart by factory, not by type.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutOperationCoordinator;

import hk.g_2;
import hk.h_2;

import kotlinx.coroutines.flow.StateFlow;

public final class CheckoutControllerModule_Companion_ProvideHostProcessingFactory implements h_2<StateFlow<Boolean>> {
    /**
     * Read on each get(), so each call passes whatever coordinator this provider returns at that
     * time.
     */
    private final h_2<CheckoutOperationCoordinator> operationCoordinatorProvider;

    @Override
    public StateFlow<Boolean> get() {
        return CheckoutControllerModule_Companion_ProvideHostProcessingFactory.provideHostProcessing(this.operationCoordinatorProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvideHostProcessingFactory(h_2<CheckoutOperationCoordinator> operationCoordinatorProvider) {
        this.operationCoordinatorProvider = operationCoordinatorProvider;
    }

    public static CheckoutControllerModule_Companion_ProvideHostProcessingFactory create(h_2<CheckoutOperationCoordinator> operationCoordinatorProvider) {
        return new CheckoutControllerModule_Companion_ProvideHostProcessingFactory(operationCoordinatorProvider);
    }

    /**
     * Returns a flow rather than a single Boolean, so callers can observe the value as it changes
     * instead of reading it once.
     */
    public static StateFlow<Boolean> provideHostProcessing(CheckoutOperationCoordinator checkoutOperationCoordinator) {
        StateFlow<Boolean> provideHostProcessing = CheckoutControllerModule.Companion.provideHostProcessing(checkoutOperationCoordinator);
        g_2.b(provideHostProcessing);
        return provideHostProcessing;
    }
}
