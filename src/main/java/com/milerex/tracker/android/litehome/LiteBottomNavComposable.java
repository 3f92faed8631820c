/*
 * Holds a tab and two callbacks so the bottom navigation composable can be called later with a
 * Composer and an int, forwarding them to invokeLiteBottomNav unchanged.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteBottomNavComposable implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;
    public final LiteTab tab;

    public LiteBottomNavComposable(LiteTab liteTab, Function0 function0, Function0 function02, int i) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
        this.tab = liteTab;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // firstAction and secondAction keep their constructor order, so swapping the arguments
        // where this is constructed swaps which callback invokeLiteBottomNav receives in each
        // slot.
        return LiteBottomNavKt.invokeLiteBottomNav(this.tab, this.firstAction, this.secondAction, this.changed, composer, intValue);
    }
}
