/*
 * Stores an action callback and an int flag, and each invoke forwards both, followed by the given
 * Composer and Integer, to LiteHomeScreenKt.modeToggle.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowRenderer implements Function2 {
    public final Function0 onAction;
    public final int changedFlags;

    public ActionRowRenderer(Function0 onAction, int changedFlags) {
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException here.
        return LiteHomeScreenKt.modeToggle(this.onAction, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
