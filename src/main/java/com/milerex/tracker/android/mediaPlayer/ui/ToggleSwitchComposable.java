/*
 * Stores a visible flag, an enabled flag, a color, a change callback, a modifier and two ints for
 * SessionScreenKt.invokeToggleSwitch, and makes that call when invoked with a Composer and an
 * Integer. The callback is passed on as is and not called here, so it runs only if the delegate
 * calls it.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSwitchComposable
        implements Function2 {
    /**
     * Both booleans are passed straight through. This class runs the delegate even when visible is
     * false.
     */
    public final boolean visible;
    public final boolean enabled;
    public final long color;
    public final Function1 onChange;
    public final i_2 modifier;
    public final int changed;
    public final int changed1;

    public ToggleSwitchComposable(boolean visible, boolean enabled, long color, Function1 onChange, i_2 modifier, int changed, int changed1) {
        this.visible = visible;
        this.enabled = enabled;
        this.color = color;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeToggleSwitch(visible, enabled, color, onChange, modifier, changed, changed1, (Composer)object, (Integer)object2);
    }
}
