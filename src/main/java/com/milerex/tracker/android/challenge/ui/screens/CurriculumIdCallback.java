/*
 * A one-argument function bound to a long curriculum id. Each call casts its input to
 * ResultSheetState and returns CurriculumScreenKt.applySheetState for that id and state.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function1;

import sheet.ResultSheetState;

public final class CurriculumIdCallback implements Function1 {

    public final long curriculumId;

    public CurriculumIdCallback(long curriculumId) {
        this.curriculumId = curriculumId;
    }

    @Override
    public final Object invoke(Object obj) {
        return CurriculumScreenKt.applySheetState(this.curriculumId, (ResultSheetState) obj);
    }
}
