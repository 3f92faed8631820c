/*
 * Captures four strings, a boolean flag, a one-argument change callback, a no-argument click
 * callback and an int. On invoke it forwards them in declaration order, with the Composer and the
 * unboxed Integer, to WhereFromSheetKt.whereFromSheetSwitchContent.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WhereFromSheetSwitchContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String buttonLabel;
    public final String hint;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int size;

    /**
     * The four String parameters are told apart only by position: title, subtitle, buttonLabel,
     * hint. Reordering them at a call site compiles and silently changes what
     * whereFromSheetSwitchContent receives.
     */
    public WhereFromSheetSwitchContent(String title, String subtitle, String buttonLabel, String hint, boolean enabled, Function1 onChange, Function0 onClick, int size) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonLabel = buttonLabel;
        this.hint = hint;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onClick = onClick;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return WhereFromSheetKt.whereFromSheetSwitchContent(this.title, this.subtitle, this.buttonLabel, this.hint, this.enabled, this.onChange, this.onClick, this.size, composer, intValue);
    }
}
