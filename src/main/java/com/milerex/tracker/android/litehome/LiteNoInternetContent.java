/*
 * Captures the connectivity flag, the retry and dismiss callbacks, $$changed and $$default so
 * LiteNoInternetScreenKt.noInternetContent can be re-run later; the caller supplies the Composer
 * and Integer, which are cast and appended after the captured values.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteNoInternetContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $hasInternet;
    public final Function0 $onDismiss;
    public final Function0 $onRetry;

    public LiteNoInternetContent(boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.$hasInternet = z;
        // The constructor takes retry before dismiss, so swapping the two function arguments at a
        // call site silently swaps the actions.
        this.$onRetry = function0;
        this.$onDismiss = function02;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteNoInternetScreenKt.noInternetContent(this.$hasInternet, this.$onRetry, this.$onDismiss, this.$$changed, this.$$default, (Composer) obj, (Integer) obj2);
    }
}
