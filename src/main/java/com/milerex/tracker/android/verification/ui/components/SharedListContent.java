/*
 * Captures a text, a list, a click handler, a modifier and two ints. On each invoke it passes them
 * in that order, followed by the Composer and the unboxed int, to
 * SharedComponentsKt.invokeDynamicSupportText.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharedListContent implements Function2 {
    public final String text;
    public final List items;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SharedListContent(String text, List items, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.items = items;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The list goes through as stored, and the second argument must be an Integer or the cast
        // throws.
        return SharedComponentsKt.invokeDynamicSupportText(this.text, this.items, this.onClick, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
