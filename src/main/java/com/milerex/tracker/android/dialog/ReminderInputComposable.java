/*
 * A Function2 that holds the settings for a reminder input. When invoked with a Composer and an
 * Integer, it forwards them to reminderInput and returns the result.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReminderInputComposable implements Function2 {
    public final String text;
    public final Function1 onChange;
    public final boolean enabled;
    public final String hint;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;
    public final int mask;

    /**
     * The constructor takes its parameters in a different order from both the fields and
     * reminderInput: flags and mask come first here but after modifier in the call.
     */
    public ReminderInputComposable(int flags, int mask, androidx.compose.ui.i_2 modifier, String text, String hint, Function1 onChange, boolean enabled) {
        this.text = text;
        this.onChange = onChange;
        this.enabled = enabled;
        this.hint = hint;
        this.modifier = modifier;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ReminderBottomSheetFragmentKt.reminderInput(text, hint, enabled, onChange, modifier, flags, mask, (Composer) o, (Integer) o2);
    }
}
