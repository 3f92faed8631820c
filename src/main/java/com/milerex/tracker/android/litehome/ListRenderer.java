/*
 * Holds a java.util.List and an int flag, and forwards both, with the Composer and Integer, to
 * LiteHomeScreenKt.expandedStreakTreePath.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListRenderer implements Function2 {
    /**
     * Only the reference is stored, so changes made to this list elsewhere are visible on the next
     * invoke.
     */
    public final List items;
    public final int changedFlags;

    public ListRenderer(List items, int changedFlags) {
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return LiteHomeScreenKt.expandedStreakTreePath(this.items, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
