/*
 * Holds two callbacks and an int flag, and invoke hands them with the Composer and Integer to
 * LiteHomeScreenKt.liteHomeSkeleton, returning its result.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissActionRenderer implements Function2 {
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final int changedFlags;

    /**
     * Both callbacks are Function0, so the compiler cannot catch onAction and onDismiss being
     * passed in swapped order.
     */
    public DismissActionRenderer(Function0 onAction, Function0 onDismiss, int changedFlags) {
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // onAction always goes first and onDismiss second.
        return LiteHomeScreenKt.liteHomeSkeleton(this.onAction, this.onDismiss, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
