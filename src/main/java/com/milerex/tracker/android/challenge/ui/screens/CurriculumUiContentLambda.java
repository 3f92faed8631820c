/*
 * Holds a CurriculumUi and an int, and a later call with a Composer and an Integer passes all four
 * to CurriculumScreenKt.renderHeroCard and returns what that method returns.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.CurriculumUi;

import kotlin.jvm.functions.Function2;

public final class CurriculumUiContentLambda implements Function2 {

    public final CurriculumUi curriculum;

    public final int changed;

    public CurriculumUiContentLambda(CurriculumUi curriculum, int changed) {
        this.curriculum = curriculum;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CurriculumScreenKt.renderHeroCard(this.curriculum, this.changed, (Composer) obj, (Integer) obj2);
    }
}
