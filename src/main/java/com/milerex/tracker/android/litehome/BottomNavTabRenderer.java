/*
 * Keeps a tab, a click callback, a long-click callback and an int flag, and when invoked with a
 * Composer and an Integer passes all six to LiteBottomNavKt.invokeLiteBottomNavLambda, returning
 * its result.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomNavTabRenderer implements Function2 {
    public final LiteTab tab;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;

    public BottomNavTabRenderer(LiteTab tab, Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.tab = tab;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The two callbacks are both Function0, so swapping them in the constructor call still
        // compiles but swaps click and long-click.
        return LiteBottomNavKt.invokeLiteBottomNavLambda(this.tab, this.onClick, this.onLongClick, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
