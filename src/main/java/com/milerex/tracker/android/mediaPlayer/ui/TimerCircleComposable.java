/*
 * Stores four strings, three colors, an enabled flag, a modifier and two ints for
 * SessionScreenKt.invokeTimerCircle, and replays them on each invoke with a Composer and an
 * Integer. Because all fields are final, redrawing with other text or colors takes a new instance.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function2;

public final class TimerCircleComposable
        implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final long color;
    public final long backgroundColor;
    public final long borderColor;
    /**
     * Passed straight to the delegate. This class does not use it to skip or alter the call, so
     * the delegate runs whether it is true or false.
     */
    public final boolean enabled;
    public final i_2 modifier;
    public final int changed;
    public final int changed1;

    public TimerCircleComposable(String title, String subtitle, String label, String hint, long color, long backgroundColor, long borderColor, boolean enabled, i_2 modifier, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The second argument is cast to Integer and passed boxed. Any effect of a null value depends
     * on the delegate's parameter type.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeTimerCircle(title, subtitle, label, hint, color, backgroundColor, borderColor, enabled, modifier, changed, changed1, (Composer)object, (Integer)object2);
    }
}
