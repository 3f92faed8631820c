/*
 * Captures a WeekUi, a possibly null selected day, a LocalDate, a day-click callback and an int.
 * On invoke it forwards them, with the Composer and flags, to
 * CurriculumScreenKt.renderSessionListCard.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.WeekUi;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeekContentRenderer implements Function2 {
    public final WeekUi week;
    /**
     * A boxed Integer, so null can be stored, and no check is made here.
     */
    public final Integer selectedDay;
    public final LocalDate today;
    public final Function1 onDayClick;
    public final int changed;

    public WeekContentRenderer(WeekUi week, Integer selectedDay, LocalDate today, Function1 onDayClick, int changed) {
        this.week = week;
        this.selectedDay = selectedDay;
        this.today = today;
        this.onDayClick = onDayClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only composer and flags come from the caller. Every invoke of one instance passes the
        // same week, selection and date to renderSessionListCard.
        return CurriculumScreenKt.renderSessionListCard(this.week, this.selectedDay, this.today, this.onDayClick, this.changed, (Composer) composer, (Integer) flags);
    }
}
