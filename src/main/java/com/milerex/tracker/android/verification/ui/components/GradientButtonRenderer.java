/*
 * Keeps the inputs of a button call: text, click handler, modifier, enabled and loading flags, and
 * two ints. It forwards them to GradientButtonKt.invokeGradientPrimaryButton each time Compose
 * invokes it with a Composer and an int.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GradientButtonRenderer implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final int changed;
    public final int defaults;

    public GradientButtonRenderer(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields go in constructor order, followed by the Composer and the second argument unboxed
        // to int. A second argument that is not an Integer throws ClassCastException.
        return GradientButtonKt.invokeGradientPrimaryButton(this.text, this.onClick, this.modifier, this.enabled, this.loading, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
