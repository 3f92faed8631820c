/*
 * Three-argument composable content callback for the streak bar. Given a y.v_2 value, a Composer
 * and an int, it draws the bar content for the captured items, stored int and selected index.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class LiteStreakProgressItemContent implements Function3 {
    public final List items;
    public final int changed;
    /**
     * A boxed Integer, so it may be null. It is forwarded as is, without unboxing.
     */
    public final Integer selectedIndex;

    public LiteStreakProgressItemContent(Integer n, List list, int n2) {
        this.items = list;
        this.changed = n2;
        this.selectedIndex = n;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object object, Object object2, Object object3) {
        y.v_2 scope = (y.v_2)object;
        Composer composer = (Composer)object2;
        int n = (Integer)object3;
        return StreakProgressBarKt.renderStreakBarContent(this.items, this.changed, this.selectedIndex, scope, composer, n);
    }
}
