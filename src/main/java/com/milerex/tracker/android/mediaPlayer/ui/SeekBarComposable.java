/*
 * Packs the fourteen inputs of a SessionScreenKt.invokeSeekBarCompose call, which include three
 * colors, three callbacks and an optional badge, into one two-argument function. Each invoke
 * passes every stored field in constructor order, followed by its own arguments cast to Composer
 * and Integer. The callbacks are stored as given and never called here.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeekBarComposable
        implements Function2 {
    public final int index;
    public final int count;
    public final boolean selected;
    public final long color;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Unlike onLongClick and onDismiss, this callback takes one argument. What it is called with
     * is decided inside the delegate.
     */
    public final Function1 onClick;
    public final i_2 modifier;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    /**
     * Declared as a boxed Integer rather than an int, so it can hold null. It is passed on as it
     * is, without unboxing.
     */
    public final Integer badge;
    /**
     * The three int fields go to the delegate as consecutive arguments in the order changed,
     * changed1, changed2.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public SeekBarComposable(int index, int count, boolean selected, long color, long backgroundColor, long contentColor, Function1 onClick, i_2 modifier, Function0 onLongClick, Function0 onDismiss, Integer badge, int changed, int changed1, int changed2) {
        this.index = index;
        this.count = count;
        this.selected = selected;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.badge = badge;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * A wrong runtime type for either argument throws ClassCastException here, before the delegate
     * runs.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeSeekBarCompose(index, count, selected, color, backgroundColor, contentColor, onClick, modifier, onLongClick, onDismiss, badge, changed, changed1, changed2, (Composer)object, (Integer)object2);
    }
}
