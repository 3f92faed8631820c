/*
 * Calls clearPendingDestructive on the captured state holder each time it runs; constructing it
 * alone changes nothing.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

// LiteSettingsScreen Lambda
public final class LiteSettingsStateLambda implements Function0 {

    public final androidx.compose.runtime.a1_2 state;

    public LiteSettingsStateLambda(androidx.compose.runtime.a1_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        return LiteSettingsScreenKt.clearPendingDestructive(this.state);
    }
}
