/*
 * Holds a list with padding and spacing values and forwards them, with the Composer and Integer
 * given to invoke, to reminderList, returning its result.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ReminderListComposable implements Function2 {
    public final List items;
    public final int padding;
    public final int spacing;

    /**
     * The parameters run padding, spacing, items, while reminderList takes items first.
     */
    public ReminderListComposable(int padding, int spacing, List items) {
        this.items = items;
        this.padding = padding;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ReminderBottomSheetFragmentKt.reminderList(items, padding, spacing, (Composer) o, (Integer) o2);
    }
}
