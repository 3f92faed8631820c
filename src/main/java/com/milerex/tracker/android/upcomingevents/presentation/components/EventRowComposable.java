/*
 * Calls ApiEventRowKt.recomposeApiEventRow with the captured ApiEventItem, selected flag, click
 * handler, modifier and two flag ints, plus the Composer and int given at each call.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventRowComposable implements Function2 {
    /**
     * The event is kept by reference exactly as passed in, with nothing copied here.
     */
    public final ApiEventItem event;
    public final boolean selected;
    public final Function0 onClick;
    public final androidx.compose.ui.i_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public EventRowComposable(ApiEventItem event, boolean selected, Function0 onClick, androidx.compose.ui.i_2 modifier, int changedFlags, int defaultFlags) {
        this.event = event;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The unboxed second argument is passed last, after the captured defaultFlags.
        return ApiEventRowKt.recomposeApiEventRow(this.event, this.selected, this.onClick, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
