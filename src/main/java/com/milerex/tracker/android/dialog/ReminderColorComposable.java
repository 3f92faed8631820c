/*
 * A three-argument function that stores a color, an elevation, a background and two strings. On
 * invoke it passes them, with the call's Function2, Composer and Integer, to
 * ReminderBottomSheetFragmentKt.reminderColorContent.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReminderColorComposable implements Function3 {
    public final long color;
    public final float elevation;
    public final long background;
    public final String labelText;
    public final String subtitle;

    public ReminderColorComposable(long color, float elevation, long background, String labelText, String subtitle) {
        this.color = color;
        this.elevation = elevation;
        this.background = background;
        this.labelText = labelText;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Argument order matters: the first argument is cast to Function2, the second to Composer
        // and the third to Integer, so any other order fails at the cast.
        return ReminderBottomSheetFragmentKt.reminderColorContent(color, elevation, background, labelText, subtitle, (Function2) o, (Composer) o2, (Integer) o3);
    }
}
