/*
 * Builds a ConfirmationHandler from two inputs. get() reads a ConfirmationHandler.Factory and a
 * CoroutineScope from the stored providers and passes both to provideConfirmationHandler. That
 * method delegates to the companion and passes the result through g_2.b. Nothing is cached here,
 * so each get() asks the companion for a handler again.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import hk.g_2;
import hk.h_2;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory implements h_2<ConfirmationHandler> {
    private final h_2<ConfirmationHandler.Factory> confirmationHandlerFactoryProvider;
    private final h_2<CoroutineScope> coroutineScopeProvider;

    @Override
    public ConfirmationHandler get() {
        // The factory provider is read before the scope provider, matching the parameter order of
        // provideConfirmationHandler.
        return CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory.provideConfirmationHandler(this.confirmationHandlerFactoryProvider.get(), this.coroutineScopeProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory(h_2<ConfirmationHandler.Factory> confirmationHandlerFactoryProvider, h_2<CoroutineScope> coroutineScopeProvider) {
        this.confirmationHandlerFactoryProvider = confirmationHandlerFactoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory create(h_2<ConfirmationHandler.Factory> confirmationHandlerFactoryProvider, h_2<CoroutineScope> coroutineScopeProvider) {
        return new CheckoutControllerModule_Companion_ProvideConfirmationHandlerFactory(confirmationHandlerFactoryProvider, coroutineScopeProvider);
    }

    /**
     * Lets callers use values they have already resolved, bypassing the providers; the companion
     * receives exactly these two arguments.
     */
    public static ConfirmationHandler provideConfirmationHandler(ConfirmationHandler.Factory factory, CoroutineScope coroutineScope) {
        ConfirmationHandler provideConfirmationHandler = CheckoutControllerModule.Companion.provideConfirmationHandler(factory, coroutineScope);
        g_2.b(provideConfirmationHandler);
        return provideConfirmationHandler;
    }
}
