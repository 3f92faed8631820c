/*
 * Holds a label, a Painter, a click callback, a modifier, three long values and two ints. On each
 * invoke it passes them in that order, followed by the Composer and int it receives, to
 * SignupComponentsKt.invokeSocialAuthButton.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupChipComposable implements Function2 {
    public final String label;
    /**
     * Passed as the second argument of the forwarded call.
     */
    public final graphics.Painter colors;
    public final Function0 onClick;
    public final ui.ComposeModifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final int size;
    public final int flags;

    public SignupChipComposable(String str, graphics.Painter painter, Function0 function0, ui.ComposeModifier composeModifier, long j, long j2, long j3, int i, int i2) {
        this.label = str;
        this.colors = painter;
        this.onClick = function0;
        this.modifier = composeModifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.borderColor = j3;
        this.size = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument fails on unboxing.
        return SignupComponentsKt.invokeSocialAuthButton(this.label, this.colors, this.onClick, this.modifier, this.containerColor, this.contentColor, this.borderColor, this.size, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
