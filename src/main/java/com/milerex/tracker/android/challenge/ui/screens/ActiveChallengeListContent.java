/*
 * Holds a callback, a list and an int, and on invoke passes them with the given Composer and
 * unboxed int to ActiveChallengeScreenKt.invokeActiveCard.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActiveChallengeListContent implements Function2 {
    public final Function0 callback;
    public final List items;
    public final int changed;

    public ActiveChallengeListContent(Function0 function0, List list, int i) {
        this.callback = function0;
        this.items = list;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, since intValue() is called on it.
        return ActiveChallengeScreenKt.invokeActiveCard(this.callback, this.items, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
