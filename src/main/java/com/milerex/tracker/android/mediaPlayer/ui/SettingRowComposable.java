/*
 * Holds the eleven arguments of one SessionScreenKt.invokeSettingRow call: an index, title and
 * subtitle, enabled and selected flags, a start and end color, a click callback, a modifier and
 * two ints. Invoking it passes them all in constructor order, then the Composer and Integer it
 * receives. Changing the constructor's parameter order means changing the forwarding call to
 * match.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingRowComposable
        implements Function2 {
    public final int index;
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final String subtitle;
    public final long startColor;
    public final long endColor;
    /**
     * Stored as a one-argument function and never called by this class. The delegate decides when
     * it runs and with what value.
     */
    public final Function1 onClick;
    public final i_2 modifier;
    public final int changed;
    public final int changed1;

    public SettingRowComposable(int index, String title, boolean enabled, boolean selected, String subtitle, long startColor, long endColor, Function1 onClick, i_2 modifier, int changed, int changed1) {
        this.index = index;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.subtitle = subtitle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the cast throws
     * ClassCastException before invokeSettingRow runs.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeSettingRow(index, title, enabled, selected, subtitle, startColor, endColor, onClick, modifier, changed, changed1, (Composer)object, (Integer)object2);
    }
}
