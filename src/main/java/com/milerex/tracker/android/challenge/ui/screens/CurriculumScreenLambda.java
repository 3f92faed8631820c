/*
 * Forwards a captured curriculum, a selected index, a selection callback, two action callbacks and
 * a changed value to CurriculumScreenKt.curriculumContentSlot, followed by the Composer and the
 * unboxed int from each call.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.CurriculumUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Lambda-wrapper composable invoking [curriculumContentSlot]. */
public final class CurriculumScreenLambda implements Function2 {
    public final CurriculumUi curriculum;
    /**
     * A boxed Integer, so it may be null; it is passed on without unboxing.
     */
    public final Integer selectedIndex;
    public final Function1 onSelect;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int changed;

    /**
     * The values are stored and later forwarded in the same order the constructor takes them.
     */
    public CurriculumScreenLambda(CurriculumUi curriculum, Integer selectedIndex, Function1 onSelect, Function0 onFirstAction, Function0 onSecondAction, int changed) {
        this.curriculum = curriculum;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p12, Object p2) {
        return CurriculumScreenKt.curriculumContentSlot(this.curriculum, this.selectedIndex, this.onSelect, this.onFirstAction, this.onSecondAction, this.changed, (Composer) p12, ((Integer) p2).intValue());
    }
}
