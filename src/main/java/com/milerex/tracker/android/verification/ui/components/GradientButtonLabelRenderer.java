/*
 * Captures a label, a click handler, a modifier and two ints so a composable can be re-run later.
 * When Compose invokes it with a Composer and an int, the stored values and those two go to
 * GradientButtonKt.invokeSecondaryActionButton.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GradientButtonLabelRenderer implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public GradientButtonLabelRenderer(int changed, int defaults, Modifier modifier, String text, Function0 onClick) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order differs from the constructor: changed comes first, and defaults follows
        // the Composer, just before the unboxed int.
        return GradientButtonKt.invokeSecondaryActionButton(this.changed, this.text, this.modifier, this.onClick, (Composer) obj, this.defaults, ((Integer) obj2).intValue());
    }
}
