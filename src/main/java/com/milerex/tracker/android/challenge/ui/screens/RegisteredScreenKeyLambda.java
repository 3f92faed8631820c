/*
 * Calls RegisteredScreenKt.showRegisteredSkeleton with the int fixed at construction, then the
 * Composer and the unboxed int supplied on each invoke.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RegisteredScreenKeyLambda implements Function2 {
    public final int screenKey;

    public RegisteredScreenKeyLambda(int screenKey) {
        this.screenKey = screenKey;
    }

    @Override
    public final Object invoke(Object p12, Object p2) {
        return RegisteredScreenKt.showRegisteredSkeleton(this.screenKey, (Composer) p12, ((Integer) p2).intValue());
    }
}
