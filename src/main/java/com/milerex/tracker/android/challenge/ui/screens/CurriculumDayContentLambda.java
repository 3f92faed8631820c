/*
 * Holds one DayUi and an int, and invoking it with a Composer and an Integer passes all four to
 * CurriculumScreenKt.renderExpandedSection and returns the result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.DayUi;

import kotlin.jvm.functions.Function2;

public final class CurriculumDayContentLambda implements Function2 {

    public final DayUi day;

    public final int changed;

    public CurriculumDayContentLambda(DayUi day, int changed) {
        this.day = day;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException when a non-null argument has any other type.
        return CurriculumScreenKt.renderExpandedSection(this.day, this.changed, (Composer) obj, (Integer) obj2);
    }
}
