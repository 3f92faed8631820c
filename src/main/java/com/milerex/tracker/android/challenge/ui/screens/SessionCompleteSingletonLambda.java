/*
 * Stateless two-argument function that returns
 * ComposableSingletons$SessionCompleteScreenKt.sessionBackIcon applied to the cast Composer and
 * Integer.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionCompleteSingletonLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$SessionCompleteScreenKt.sessionBackIcon((Composer) obj, (Integer) obj2);
    }
}
