/*
 * Captures eleven values: a V0.d_2 painter, a label, a long duration, a float height, a click
 * callback, an I0.m_2 value, a J1.f_2 value, a float elevation, a Q0.m0_2 value and two int flags.
 * Each invoke passes them in that order, followed by the Composer and Integer, to
 * LiteBottomNavKt.invokeNavTabLambda and returns its result.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavItemRenderer implements Function2 {
    public final V0.d_2 painter;
    public final String label;
    public final long duration;
    public final float height;
    public final Function0 onClick;
    public final I0.m_2 style;
    public final J1.f_2 icon;
    public final float elevation;
    public final Q0.m0_2 state;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * height and elevation are both float, and the two flags are both int, so swapping either pair
     * still compiles but feeds the wrong value to the target.
     */
    public NavItemRenderer(V0.d_2 painter, String label, long duration, float height, Function0 onClick, I0.m_2 style, J1.f_2 icon, float elevation, Q0.m0_2 state, int changedFlags, int defaultFlags) {
        this.painter = painter;
        this.label = label;
        this.duration = duration;
        this.height = height;
        this.onClick = onClick;
        this.style = style;
        this.icon = icon;
        this.elevation = elevation;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Constructor order and this call's order are the same, so reordering one without the
        // other mismatches the arguments.
        return LiteBottomNavKt.invokeNavTabLambda(this.painter, this.label, this.duration, this.height, this.onClick, this.style, this.icon, this.elevation, this.state, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
    }
}
