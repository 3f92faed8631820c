/*
 * Stores a text and two ints. When called with a Composer and an Integer, it passes them to
 * reminderText with value ahead of text and index after it.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ReminderTextComposable implements Function2 {
    public final String text;
    public final int value;
    public final int index;

    public ReminderTextComposable(String text, int value, int index) {
        this.text = text;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ReminderBottomSheetFragmentKt.reminderText(value, text, index, (Composer) o, (Integer) o2);
    }
}
