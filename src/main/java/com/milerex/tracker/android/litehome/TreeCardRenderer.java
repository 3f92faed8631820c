/*
 * Keeps a tree card, a one-argument select callback and an int flag, and on invoke passes them,
 * followed by the Composer and Integer, to LiteHomeScreenKt.treeUnlockedCard.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardTreeCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TreeCardRenderer implements Function2 {
    public final LiteDashboardTreeCard card;
    public final Function1 onSelect;
    public final int changedFlags;

    public TreeCardRenderer(LiteDashboardTreeCard card, Function1 onSelect, int changedFlags) {
        this.card = card;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A wrongly typed Composer or Integer argument fails at the cast, before the target is
        // called.
        return LiteHomeScreenKt.treeUnlockedCard(this.card, this.onSelect, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
