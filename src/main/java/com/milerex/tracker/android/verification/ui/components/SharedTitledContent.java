/*
 * Keeps the inputs of an email field: current value, a one-argument change handler, a modifier, a
 * label, an action handler and two ints. On each invoke it passes them in constructor order, then
 * the Composer and the unboxed int, to SharedComponentsKt.invokeEmailInputField.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SharedTitledContent implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final Function0 onAction;
    public final int changed;
    public final int defaults;

    public SharedTitledContent(String value, Function1 onValueChange, Modifier modifier, String label, Function0 onAction, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns whatever the target call returns, and unboxes the second argument, which must be
        // an Integer.
        return SharedComponentsKt.invokeEmailInputField(this.value, this.onValueChange, this.modifier, this.label, this.onAction, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
