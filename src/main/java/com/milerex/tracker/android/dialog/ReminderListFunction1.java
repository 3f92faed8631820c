/*
 * Binds a ReminderBottomSheetFragment and a list. On invoke it passes both, plus the argument cast
 * to Function1, to ReminderBottomSheetFragment.setupSheetView$lambda$1 and returns the result.
 */
package com.milerex.tracker.android.dialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReminderListFunction1 implements Function1 {
    public final ReminderBottomSheetFragment fragment;
    public final List items;

    public ReminderListFunction1(ReminderBottomSheetFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        return ReminderBottomSheetFragment.setupSheetView$lambda$1(fragment, items, (Function1) o);
    }
}
