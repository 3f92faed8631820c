/*
 * Captures a tree card, a one-argument click callback and an int so treeUnlockedCardContent can be
 * called later as a Function2 of a Composer and an int.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardTreeCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiteHomeCardComposable implements Function2 {
    public final LiteDashboardTreeCard card;
    public final Function1 onClick;
    public final int changed;

    public LiteHomeCardComposable(LiteDashboardTreeCard liteDashboardTreeCard, Function1 function1, int i) {
        this.card = liteDashboardTreeCard;
        this.onClick = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The card, callback and int come from final fields, so every invocation passes the values
        // fixed at construction, and only the Composer and the last int vary between calls.
        return LiteHomeScreenKt.treeUnlockedCardContent(this.card, this.onClick, this.changed, composer, intValue);
    }
}
