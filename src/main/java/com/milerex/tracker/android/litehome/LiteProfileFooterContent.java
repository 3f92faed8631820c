/*
 * Captures the back and edit callbacks plus $$changed so LiteProfileScreenKt.profileFooterContent
 * can be called again with them and the caller's Composer and Integer.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteProfileFooterContent implements Function2 {
    public final int $$changed;
    public final Function0 $onBack;
    public final Function0 $onEdit;

    public LiteProfileFooterContent(Function0 function0, Function0 function02, int i) {
        // Back comes first in the constructor; both callbacks are Function0, so swapping them at a
        // call site compiles but exchanges the two actions.
        this.$onBack = function0;
        this.$onEdit = function02;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteProfileScreenKt.profileFooterContent(this.$onBack, this.$onEdit, this.$$changed, (Composer) obj, (Integer) obj2);
    }
}
