/*
 * Captures a click callback, a label string, a modifier and two ints, and forwards them in that
 * order, with the Composer and int given to invoke, to SignupComponentsKt.invokeSignupBackButton.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupButtonComposable2 implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final ui.ComposeModifier modifier;
    public final int variant;
    public final int size;

    public SignupButtonComposable2(Function0 function0, String str, ui.ComposeModifier composeModifier, int i, int i2) {
        this.onClick = function0;
        this.text = str;
        this.modifier = composeModifier;
        this.variant = i;
        this.size = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // unboxing throws before the forwarded call runs.
        return SignupComponentsKt.invokeSignupBackButton(this.onClick, this.text, this.modifier, this.variant, this.size, (Composer) obj, ((Integer) obj2).intValue());
    }
}
