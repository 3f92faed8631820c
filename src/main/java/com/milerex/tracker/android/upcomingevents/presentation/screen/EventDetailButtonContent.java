/*
 * Holds a label, two callbacks and flags, and on each invoke forwards them with the Composer and
 * the unboxed int to EventDetailScreenKt.recomposeButtonContent.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventDetailButtonContent implements Function2 {
    public final int flags;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ String label;
    public final /* synthetic */ Function0 onDismiss;

    /**
     * Takes flags first and the label before the callbacks. The first Function0 becomes onClick
     * and the second onDismiss, so swapping them at a call site swaps the handlers.
     */
    public /* synthetic */ EventDetailButtonContent(int i, String str, Function0 function0, Function0 function02) { this.onClick = function0; this.label = str; this.onDismiss = function02; this.flags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return EventDetailScreenKt.recomposeButtonContent(this.label, this.onClick, this.onDismiss, this.flags, composer, i);
    }
}
