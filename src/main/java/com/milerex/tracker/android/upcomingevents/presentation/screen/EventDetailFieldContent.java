/*
 * Packages the arguments of EventDetailScreenKt.ContainerGroup, namely a label, three callbacks,
 * an enabled flag and two change masks, into a Function2 that later needs only a Composer and a
 * change mask.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventDetailFieldContent implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final int changed1;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Captured fields go first in constructor order, then the Composer and the unboxed mask; a
        // null mask throws NullPointerException before ContainerGroup runs.
        return EventDetailScreenKt.ContainerGroup(this.label, this.onClick, this.onValueChange, this.enabled, this.onDismiss, this.changed1, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
    }

    /**
     * Parameters are in the same order as the delegate's leading arguments, so a call site can
     * pass them straight through.
     */
    public EventDetailFieldContent(String label, Function0 onClick, Function1 onValueChange, boolean enabled, Function0 onDismiss, int changed1, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.changed1 = changed1;
        this.changed = changed;
    }
}
