/*
 * Holds a label, two callbacks and flags, and forwards them, with the Composer and the unboxed
 * int, to InPersonScreenKt.recomposeActionContent.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InPersonActionContent implements Function2 {
    public final int flags;
    public final /* synthetic */ Function0 onAction;
    public final /* synthetic */ String label;
    public final /* synthetic */ Function0 onDismiss;

    /**
     * Takes flags first and the label second. The first Function0 is stored as onAction and the
     * second as onDismiss, and invoke passes them in that order.
     */
    public /* synthetic */ InPersonActionContent(int i, String str, Function0 function0, Function0 function02) { this.onAction = function0; this.label = str; this.onDismiss = function02; this.flags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return InPersonScreenKt.recomposeActionContent(this.label, this.onAction, this.onDismiss, this.flags, composer, i);
    }
}
