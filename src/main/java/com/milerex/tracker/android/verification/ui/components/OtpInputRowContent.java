/*
 * Captures the inputs of the whole OTP row: the list of values, a Function2 change handler, the
 * length, a modifier and two ints. Compose can then re-run OtpInputRowKt.renderOtpInputRow by
 * invoking it with a Composer and an int.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class OtpInputRowContent implements Function2 {
    public final List values;
    public final Function2 onValueChange;
    public final int length;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public OtpInputRowContent(List values, Function2 onValueChange, int length, Modifier modifier, int changed, int defaults) {
        this.values = values;
        this.onValueChange = onValueChange;
        this.length = length;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and unboxed, so null or any other type throws.
        return OtpInputRowKt.renderOtpInputRow(this.values, this.onValueChange, this.length, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
