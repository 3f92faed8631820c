/*
 * Captures a title, a List, a modifier and two ints, and forwards them with the Composer and int
 * from invoke to SignupComponentsKt.invokeTermsTextFirst.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SignupItemListComposable implements Function2 {
    public final String title;
    /**
     * This is a raw List, so element types are not checked here; whatever the list holds reaches
     * the forwarded call as is.
     */
    public final List items;
    public final ui.ComposeModifier modifier;
    public final int flags;
    public final int flags2;

    public SignupItemListComposable(String str, List list, ui.ComposeModifier composeModifier, int i, int i2) {
        this.title = str;
        this.items = list;
        this.modifier = composeModifier;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SignupComponentsKt.invokeTermsTextFirst(this.title, this.items, this.modifier, this.flags, this.flags2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
