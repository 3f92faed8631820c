/*
 * Binds a WeekUi, an Integer, a LocalDate and a Function1 callback, then on invoke passes them to
 * CurriculumScreenKt.weekSection with the f_2, Composer and unboxed int it receives.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.foundation.lazy.f_2;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.WeekUi;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CurriculumWeekContent implements Function3 {
    public final WeekUi week;
    /**
     * Kept boxed and never unboxed here, so a null value is forwarded to weekSection as is.
     */
    public final Integer number;
    public final LocalDate date;
    public final Function1 callback;

    public CurriculumWeekContent(WeekUi weekUi, Integer num, LocalDate localDate, Function1 function1) {
        this.week = weekUi;
        this.number = num;
        this.date = localDate;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return CurriculumScreenKt.weekSection(this.week, this.number, this.date, this.callback, (f_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
