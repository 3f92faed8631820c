/*
 * Holds the CurriculumUi, a nullable selected id, a select callback, back and retry callbacks and
 * a flag set. It replays CurriculumScreenKt.curriculumList with them once a Composer and a changed
 * value are supplied.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.CurriculumUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CurriculumListComposable implements Function2 {
    public final CurriculumUi curriculum;
    /**
     * This is a boxed Integer, so null is a legal value and is passed through without unboxing.
     */
    public final Integer selectedId;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final int changedFlags;



    public CurriculumListComposable(CurriculumUi curriculum, Integer selectedId, Function1 onSelect, Function0 onBack, Function0 onRetry, int changedFlags) {
        this.curriculum = curriculum;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The three callbacks are passed uncalled, in the order select, back, retry. Swapping
        // onBack and onRetry would still compile, because both are Function0, but it would wire up
        // the wrong actions.
        return CurriculumScreenKt.curriculumList(
                this.curriculum,
                this.selectedId,
                this.onSelect,
                this.onBack,
                this.onRetry,
                this.changedFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
