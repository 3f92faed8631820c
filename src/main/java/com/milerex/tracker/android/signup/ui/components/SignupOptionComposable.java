/*
 * Captures an int, a selection flag, a callback, four strings, a modifier and two more ints. It
 * forwards all ten, with the Composer and int from invoke, to
 * SignupComponentsKt.invokeResendOtpRow.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupOptionComposable implements Function2 {
    public final int titleRes;
    public final boolean selected;
    public final Function0 onSelect;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String error;
    public final ui.ComposeModifier modifier;
    public final int tint;
    public final int flags;

    /**
     * The four String parameters share one type, so only their position keeps title, subtitle,
     * hint and error apart. The compiler will not catch a swap at a call site.
     */
    public SignupOptionComposable(int i, boolean z, Function0 function0, String str, String str2, String str3, String str4, ui.ComposeModifier composeModifier, int i2, int i3) {
        this.titleRes = i;
        this.selected = z;
        this.onSelect = function0;
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.error = str4;
        this.modifier = composeModifier;
        this.tint = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SignupComponentsKt.invokeResendOtpRow(this.titleRes, this.selected, this.onSelect, this.title, this.subtitle, this.hint, this.error, this.modifier, this.tint, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
