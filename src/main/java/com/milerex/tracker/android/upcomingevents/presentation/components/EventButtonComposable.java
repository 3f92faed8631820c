/*
 * Draws the event button's label by passing the captured variant, h1_2 brush, enabled flag, u2_2
 * shape and text to BlissEventButtonKt.BlissEventButtonLabel, together with the Composer and int
 * from each call.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h1_2;
import androidx.compose.ui.graphics.u2_2;

import kotlin.jvm.functions.Function2;

public final class EventButtonComposable implements Function2 {
    public final BlissButtonVariant variant;
    public final h1_2 brush;
    public final boolean enabled;
    public final u2_2 shape;
    public final String text;

    /**
     * No flags field is captured, so the only int that reaches the label is the one supplied at
     * invocation.
     */
    public EventButtonComposable(BlissButtonVariant variant, h1_2 brush, boolean enabled, u2_2 shape, String text) {
        this.variant = variant;
        this.brush = brush;
        this.enabled = enabled;
        this.shape = shape;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return BlissEventButtonKt.BlissEventButtonLabel(this.variant, this.brush, this.enabled, this.shape, this.text, (Composer) composer, ((Integer) changed).intValue());
    }
}
