/*
 * Keeps a level block, a one-argument click callback and an int flag, and forwards them with the
 * Composer and Integer to LiteProfileScreenKt.invokeChooseLevelCard.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteLevelBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LevelBlockClickRenderer implements Function2 {
    public final LiteLevelBlock block;
    public final Function1 onClick;
    public final int changedFlags;

    public LevelBlockClickRenderer(LiteLevelBlock block, Function1 onClick, int changedFlags) {
        this.block = block;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // It has the same captured shape as LevelBlockRenderer, which targets
        // invokeChooseLevelCardAgain instead, so choosing the wrong class changes which function
        // runs.
        return LiteProfileScreenKt.invokeChooseLevelCard(this.block, this.onClick, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
