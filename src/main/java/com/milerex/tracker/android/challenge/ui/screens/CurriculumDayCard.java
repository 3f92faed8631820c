/*
 * Keeps one DayUi and, when invoked, casts its three arguments to a y_2, a Composer and an
 * Integer, then passes them with the day to CurriculumScreenKt.expandedSectionVisible.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.animation.y_2;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.DayUi;

import kotlin.jvm.functions.Function3;

public final class CurriculumDayCard implements Function3 {
    public final DayUi day;

    public CurriculumDayCard(DayUi dayUi) {
        this.day = dayUi;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return CurriculumScreenKt.expandedSectionVisible(this.day, (y_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
