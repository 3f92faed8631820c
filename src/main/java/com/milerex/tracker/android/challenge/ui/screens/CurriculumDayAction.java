/*
 * Binds a DayUi to a Function1, so that invoking this no-argument object calls
 * CurriculumScreenKt.dayClicked with both and returns the result. The day fixed at construction is
 * passed on every call.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.data.DayUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CurriculumDayAction implements Function0 {
    public final Function1 callback;
    public final DayUi day;

    public CurriculumDayAction(Function1 function1, DayUi dayUi) {
        this.callback = function1;
        this.day = dayUi;
    }

    @Override
    public final Object invoke() {
        return CurriculumScreenKt.dayClicked(this.callback, this.day);
    }
}
