/*
 * Stores what one OTP cell needs: its value, focus target, change and backspace callbacks, a
 * modifier and two ints. It redraws the cell through OtpInputRowKt.renderOtpCell whenever Compose
 * invokes it with a Composer and an int. The change and backspace slots take a Function1 and a
 * Function0, the interfaces that OtpInputChangeListener and OtpInputRowInitializer implement.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.h0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpInputFieldContent implements Function2 {
    public final String value;
    public final h0_2 focusTarget;
    public final Function1 onValueChange;
    public final Function0 onBackspace;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public OtpInputFieldContent(String value, h0_2 focusTarget, Function1 onValueChange, Function0 onBackspace, Modifier modifier, int changed, int defaults) {
        this.value = value;
        this.focusTarget = focusTarget;
        this.onValueChange = onValueChange;
        this.onBackspace = onBackspace;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments keep constructor order, then the Composer and the unboxed int.
        return OtpInputRowKt.renderOtpCell(this.value, this.focusTarget, this.onValueChange, this.onBackspace, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
