/*
 * Stores an enabled flag, a click action and a change mask so that
 * WhereFromSheetKt.WhereFromSheetAction can be invoked later with just a Composer and a mask.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WhereFromSheetActionContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return WhereFromSheetKt.WhereFromSheetAction(this.changed, this.enabled, this.onClick, (Composer) composerArg, ((Integer) changedArg).intValue());
    }

    /**
     * The constructor order is enabled, changed, onClick, but the delegate receives changed first,
     * so call sites must follow the constructor.
     */
    public WhereFromSheetActionContent(boolean enabled, int changed, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
}
