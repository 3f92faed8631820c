/*
 * Holds only $$changed and, when invoked, calls LiteNoInternetScreenKt.LiteNoInternetPreview with
 * it and the caller's Composer and Integer.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteNoInternetPreview implements Function2 {
    public final int $$changed;

    public LiteNoInternetPreview(int i) {
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteNoInternetScreenKt.LiteNoInternetPreview(this.$$changed, (Composer) obj, (Integer) obj2);
    }
}
