/*
 * Zero-argument action that binds one DayUi to a one-argument day callback. When invoked it calls
 * CurriculumScreenKt.notifyDaySelected with both.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.data.DayUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DayClickCallback implements Function0 {
    public final Function1 onDayClick;
    public final DayUi day;

    public DayClickCallback(Function1 onDayClick, DayUi day) {
        this.onDayClick = onDayClick;
        // The DayUi is fixed per instance, so each instance always reports the same day.
        this.day = day;
    }

    @Override
    public final Object invoke() {
        return CurriculumScreenKt.notifyDaySelected(this.onDayClick, this.day);
    }
}
