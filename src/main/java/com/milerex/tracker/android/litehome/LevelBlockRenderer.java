/*
 * Holds a level block, a one-argument select callback and an int flag, and passes them with the
 * Composer and Integer to LiteProfileScreenKt.invokeChooseLevelCardAgain.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteLevelBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LevelBlockRenderer implements Function2 {
    public final LiteLevelBlock level;
    public final Function1 onSelect;
    public final int changedFlags;

    public LevelBlockRenderer(LiteLevelBlock level, Function1 onSelect, int changedFlags) {
        this.level = level;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Shares its fields with LevelBlockClickRenderer; only the called function differs.
        return LiteProfileScreenKt.invokeChooseLevelCardAgain(this.level, this.onSelect, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
