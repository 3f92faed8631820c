/*
 * Captures a CurriculumUi, a possibly null selected day, a LocalDate and a day-click callback. On
 * invoke it passes them, with the S_2 scope, to CurriculumScreenKt.addCurriculumItems.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.data.CurriculumUi;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

import M.S_2;

public final class CurriculumDayPicker implements Function1 {
    public final CurriculumUi curriculum;
    /**
     * A boxed Integer, so it can hold null, unlike the int fields of the other classes.
     */
    public final Integer selectedDay;
    public final LocalDate today;
    /**
     * Passed on to addCurriculumItems and not called here.
     */
    public final Function1 onDayClick;

    public CurriculumDayPicker(CurriculumUi curriculum, Integer selectedDay, LocalDate today, Function1 onDayClick) {
        this.curriculum = curriculum;
        this.selectedDay = selectedDay;
        this.today = today;
        this.onDayClick = onDayClick;
    }

    @Override
    public final Object invoke(Object scope) {
        return CurriculumScreenKt.addCurriculumItems(this.curriculum, this.selectedDay, this.today, this.onDayClick, (S_2) scope);
    }
}
