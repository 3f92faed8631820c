/*
 * Captures a heading, a List, a modifier and two ints, and forwards them with the Composer and int
 * from invoke to SignupComponentsKt.invokeTermsTextThird. It has the same shape as
 * SignupItemListComposable, which targets invokeTermsTextFirst instead.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SignupOptionListComposable implements Function2 {
    public final String heading;
    public final List options;
    public final ui.ComposeModifier modifier;
    public final int flags;
    public final int flags2;

    public SignupOptionListComposable(String str, List list, ui.ComposeModifier composeModifier, int i, int i2) {
        this.heading = str;
        this.options = list;
        this.modifier = composeModifier;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type throw on the casts before the call runs.
        return SignupComponentsKt.invokeTermsTextThird(this.heading, this.options, this.modifier, this.flags, this.flags2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
