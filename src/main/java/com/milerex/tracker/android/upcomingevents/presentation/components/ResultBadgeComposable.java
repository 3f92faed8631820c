/*
 * Calls BlissResultBadgeKt.renderBlissResultBadge with the captured badge size, long color, stroke
 * width, two integer values, outer and content modifiers, content lambda and two flag ints. It
 * adds the Composer and int supplied at each call, and the call's argument order follows the
 * constructor, not the field declarations.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ResultBadgeComposable implements Function2 {
    public final long color;
    public final Function3 content;
    public final androidx.compose.ui.i_2 modifier;
    public final androidx.compose.ui.i_2 contentModifier;
    public final int changedFlags;
    public final int defaultFlags;
    public final float size;
    public final int primaryValue;
    public final int secondaryValue;
    public final float strokeWidth;

    /**
     * The two modifiers share a type, as do primaryValue and secondaryValue and the two flag ints.
     * Swapping any of these pairs compiles without warning.
     */
    public ResultBadgeComposable(float size, long color, float strokeWidth, int primaryValue, int secondaryValue, androidx.compose.ui.i_2 modifier, androidx.compose.ui.i_2 contentModifier, Function3 content, int changedFlags, int defaultFlags) {
        this.size = size;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The cast and unboxing run before the badge is drawn, so a null second argument throws
        // here.
        return BlissResultBadgeKt.renderBlissResultBadge(this.size, this.color, this.strokeWidth, this.primaryValue, this.secondaryValue, this.modifier, this.contentModifier, this.content, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
