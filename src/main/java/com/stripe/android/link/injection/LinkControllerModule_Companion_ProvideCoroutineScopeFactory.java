/*
 * Hands out the CoroutineScope returned by LinkControllerModule.Companion.provideCoroutineScope.
 * Because this factory has no inputs, create returns one shared instance. Every get calls the
 * module again rather than caching a scope here.
 */
package com.stripe.android.link.injection;

import hk.g_2;
import hk.h_2;

import kotlinx.coroutines.CoroutineScope;

public final class LinkControllerModule_Companion_ProvideCoroutineScopeFactory implements h_2 {
    public static LinkControllerModule_Companion_ProvideCoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope provideCoroutineScope() {
        CoroutineScope coroutineScope = LinkControllerModule.Companion.provideCoroutineScope();
        g_2.b(coroutineScope);
        return coroutineScope;
    }

    @Override
    public CoroutineScope get() {
        return provideCoroutineScope();
    }

    /**
     * INSTANCE is created when InstanceHolder is first initialized, which under Java class-loading
     * rules happens on the first create call.
     */
    public static final class InstanceHolder {
        static final LinkControllerModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new LinkControllerModule_Companion_ProvideCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }
}
