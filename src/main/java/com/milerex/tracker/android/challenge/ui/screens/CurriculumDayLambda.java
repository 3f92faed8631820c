/*
 * Two-argument function that captures a DayUi and an integer and renders them through
 * CurriculumScreenKt.expandedSectionSlot.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.DayUi;

import kotlin.jvm.functions.Function2;

public final class CurriculumDayLambda implements Function2 {

    public final DayUi day;
    public final int changed;

    public CurriculumDayLambda(DayUi dayUi, int i) {
        this.day = dayUi;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured day and integer precede the cast Composer and Integer.
        return CurriculumScreenKt.expandedSectionSlot(day, changed, (Composer) obj, (Integer) obj2);
    }
}
