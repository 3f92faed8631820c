/*
 * Stores a title, a subtitle, a color, a modifier and two ints for
 * SessionScreenKt.invokeSeekTimes. It exposes that call as a two-argument function taking a
 * Composer and an Integer. Both strings are passed through as they are; this class does not check
 * them for null or emptiness.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function2;

public final class SeekTimesComposable
        implements Function2 {
    public final String title;
    public final String subtitle;
    public final long color;
    public final i_2 modifier;
    public final int changed;
    public final int changed1;

    public SeekTimesComposable(String title, String subtitle, long color, i_2 modifier, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeSeekTimes(title, subtitle, color, modifier, changed, changed1, (Composer)object, (Integer)object2);
    }
}
