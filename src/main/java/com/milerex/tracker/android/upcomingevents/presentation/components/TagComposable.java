/*
 * Calls BlissTagKt.blissTagContent with the captured text, TagVariant, modifier, h1_2 brush,
 * leading content and two flag ints, plus the Composer and int from each call.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h1_2;

import kotlin.jvm.functions.Function2;

public final class TagComposable implements Function2 {
    public final String text;
    public final Function2 leadingContent;
    public final int changedFlags;
    public final int defaultFlags;
    public final TagVariant variant;
    public final androidx.compose.ui.i_2 modifier;
    public final h1_2 brush;

    /**
     * The order is text, variant, modifier, brush, leading content, then changedFlags and
     * defaultFlags. The call below uses this order, not the field order.
     */
    public TagComposable(String text, TagVariant variant, androidx.compose.ui.i_2 modifier, h1_2 brush, Function2 leadingContent, int changedFlags, int defaultFlags) {
        this.text = text;
        this.variant = variant;
        this.modifier = modifier;
        this.brush = brush;
        this.leadingContent = leadingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // A null second argument throws NullPointerException when it is unboxed.
        return BlissTagKt.blissTagContent(this.text, this.variant, this.modifier, this.brush, this.leadingContent, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
