/*
 * Captures the same things as LiteHomeCardComposable but forwards the card, callback and stored
 * int to showTreeUnlockedCard instead, with the Composer and the int from invoke last.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardTreeCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiteHomeCardItemComposable implements Function2 {
    public final LiteDashboardTreeCard card;
    public final Function1 onClick;
    public final int changed;

    public LiteHomeCardItemComposable(LiteDashboardTreeCard liteDashboardTreeCard, Function1 function1, int i) {
        this.card = liteDashboardTreeCard;
        this.onClick = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null second argument makes the unboxing throw NullPointerException before
        // showTreeUnlockedCard is reached.
        int intValue = ((Integer) obj2).intValue();
        return LiteHomeScreenKt.showTreeUnlockedCard(this.card, this.onClick, this.changed, composer, intValue);
    }
}
