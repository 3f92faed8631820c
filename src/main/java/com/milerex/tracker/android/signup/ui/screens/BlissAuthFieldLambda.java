/*
 * Two-argument composable function object that stores ten values for one input field and, on each
 * invoke, passes them unchanged to BlissAuthScreenKt.unifiedAuthInput, together with the Composer
 * and change flags.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlissAuthFieldLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final boolean flag;
    public final String firstText;
    public final String secondText;
    public final Function0 action;
    public final String thirdText;
    public final androidx.compose.ui.i_2 modifier;
    public final int firstFlags;
    public final int secondFlags;

    public BlissAuthFieldLambda(String value, Function1 onValueChange, boolean flag, String firstText, String secondText, Function0 action, String thirdText, androidx.compose.ui.i_2 modifier, int firstFlags, int secondFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.action = action;
        this.thirdText = thirdText;
        this.modifier = modifier;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override 
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Unboxing means a null second argument throws NullPointerException; the two stored int
        // fields are separate from this per-call value and are passed ahead of it, right after the
        // modifier.
        int intValue = (Integer) changed;
        return BlissAuthScreenKt.unifiedAuthInput(this.value, this.onValueChange, this.flag, this.firstText, this.secondText, this.action, this.thirdText, this.modifier, this.firstFlags, this.secondFlags, c, intValue);
    }
}
