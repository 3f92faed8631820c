/*
 * Holds a Function0 callback, a List and an int flag set. On invoke it forwards all three, with
 * the Composer and the unboxed changed value, to ActiveChallengeScreenKt.activeChallengeList.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActiveChallengeListComposable implements Function2 {
    public final Function0 onSelect;
    public final List items;
    public final int changedFlags;



    public ActiveChallengeListComposable(Function0 onSelect, List items, int changedFlags) {
        this.onSelect = onSelect;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // items is a raw List, so nothing here checks its element type. The argument order must
        // match the parameters of activeChallengeList.
        return ActiveChallengeScreenKt.activeChallengeList(
                this.onSelect,
                this.items,
                this.changedFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
