/*
 * Calls BlissEventButtonKt.BlissEventButtonRecomposed again with every value it was built with.
 * These are the text, click handler, modifier, variant, enabled and loading flags, brush, icon
 * content, outline, text style and two flag ints. The stored values are used only when the object
 * is invoked with a Composer and an int, and that call adds those two arguments at the end.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h1_2;
import androidx.compose.ui.graphics.w2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventButtonFullComposable implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final androidx.compose.ui.i_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;
    public final BlissButtonVariant variant;
    public final boolean enabled;
    public final boolean loading;
    public final h1_2 brush;
    public final Function2 icon;
    public final w2_2 outline;
    public final z1.f_2 textStyle;

    /**
     * Parameter order is text, click, modifier, variant, enabled, loading, brush, icon, outline,
     * style, then changedFlags and defaultFlags. Swapping the two booleans or the two trailing
     * ints still compiles.
     */
    public EventButtonFullComposable(String text, Function0 onClick, androidx.compose.ui.i_2 modifier, BlissButtonVariant variant, boolean enabled, boolean loading, h1_2 brush, Function2 icon, w2_2 outline, z1.f_2 textStyle, int changedFlags, int defaultFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.variant = variant;
        this.enabled = enabled;
        this.loading = loading;
        this.brush = brush;
        this.icon = icon;
        this.outline = outline;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // changedFlags comes before defaultFlags, as in the constructor, and both come ahead of
        // the composer and the per-call int.
        return BlissEventButtonKt.BlissEventButtonRecomposed(this.text, this.onClick, this.modifier, this.variant, this.enabled, this.loading, this.brush, this.icon, this.outline, this.textStyle, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
