/*
 * Bound to one CurriculumUi. invoke casts its arguments to an f_2, a Composer and an Integer and
 * hands them, after the curriculum, to CurriculumScreenKt.heroItem.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.foundation.lazy.f_2;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.CurriculumUi;

import kotlin.jvm.functions.Function3;

public final class CurriculumLazyContent implements Function3 {
    public final CurriculumUi curriculum;

    public CurriculumLazyContent(CurriculumUi curriculumUi) {
        this.curriculum = curriculumUi;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return CurriculumScreenKt.heroItem(this.curriculum, (f_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
