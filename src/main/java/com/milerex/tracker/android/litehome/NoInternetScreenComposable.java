/*
 * Holds one int and passes it, with the Composer and Integer it receives, to invokeOfflineRing of
 * the no-internet screen.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NoInternetScreenComposable implements Function2 {
    public final int changed;

    public NoInternetScreenComposable(int i10) {
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteNoInternetScreenKt.invokeOfflineRing(this.changed, (Composer) obj, (Integer) obj2);
    }
}
