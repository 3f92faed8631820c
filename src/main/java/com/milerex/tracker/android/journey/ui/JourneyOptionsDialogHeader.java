/*
 * Compose callback of two arguments that stores a label, a colour, a click action and an int, then
 * renders them through JourneyOptionsDialogKt.optionPillEntry.
 */
package com.milerex.tracker.android.journey.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JourneyOptionsDialogHeader
implements Function2 {
    public final String label;
    public final long color;
    public final Function0 onClick;
    public final int changed;

    public JourneyOptionsDialogHeader(String label, long color, Function0 onClick, int changed) {
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The captured values come first and the runtime's composer and flags last, cast to
        // Composer and Integer; arguments of other types throw ClassCastException.
        return JourneyOptionsDialogKt.optionPillEntry(this.label, this.color, this.onClick, this.changed, (Composer)composer, (Integer)flags);
    }
}
