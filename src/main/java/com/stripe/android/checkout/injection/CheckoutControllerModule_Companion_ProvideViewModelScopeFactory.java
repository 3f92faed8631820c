/*
 * Supplies a CoroutineScope. On each get(), the shared factory from create() returns the scope
 * given by the companion's provideViewModelScope after passing it through g_2.b. The
 * confirmation-handler factory needs this scope type as its second input.
 */
package com.stripe.android.checkout.injection;

import hk.g_2;
import hk.h_2;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutControllerModule_Companion_ProvideViewModelScopeFactory implements h_2<CoroutineScope> {
    @Override
    public CoroutineScope get() {
        return CheckoutControllerModule_Companion_ProvideViewModelScopeFactory.provideViewModelScope();
    }

    public static CheckoutControllerModule_Companion_ProvideViewModelScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope provideViewModelScope() {
        CoroutineScope provideViewModelScope = CheckoutControllerModule.Companion.provideViewModelScope();
        g_2.b(provideViewModelScope);
        return provideViewModelScope;
    }

    /**
     * Initialised by the JVM the first time create() reads INSTANCE, so all callers reuse one
     * factory object.
     */
    public static final class InstanceHolder {
        static final CheckoutControllerModule_Companion_ProvideViewModelScopeFactory INSTANCE = new CheckoutControllerModule_Companion_ProvideViewModelScopeFactory();

        private InstanceHolder() {
        }
    }
}
