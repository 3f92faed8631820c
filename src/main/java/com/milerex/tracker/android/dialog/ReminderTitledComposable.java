/*
 * Binds a ReminderBottomSheetFragment, a title and a list of options. On each invoke it passes
 * them, with the Composer and Integer arguments, to
 * ReminderBottomSheetFragment.setupSheetView$lambda$1$lambda$0 and returns the result.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ReminderTitledComposable implements Function2 {
    public final ReminderBottomSheetFragment fragment;
    public final String title;
    public final List options;

    public ReminderTitledComposable(ReminderBottomSheetFragment fragment, String title, List options) {
        this.fragment = fragment;
        this.title = title;
        this.options = options;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ReminderBottomSheetFragment.setupSheetView$lambda$1$lambda$0(fragment, title, options, (Composer) o, (Integer) o2);
    }
}
