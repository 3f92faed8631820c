/*
 * Stores a label text and level. When invoked with a Composer and an Integer, it calls
 * reminderLabel with level placed before text.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ReminderLabelComposable implements Function2 {
    public final String text;
    public final int level;

    public ReminderLabelComposable(String text, int level) {
        this.text = text;
        this.level = level;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ReminderBottomSheetFragmentKt.reminderLabel(level, text, (Composer) o, (Integer) o2);
    }
}
