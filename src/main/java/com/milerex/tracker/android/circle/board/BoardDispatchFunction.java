/*
 * Maps a kind to one of four static result handlers and returns its result. Kind 0 delivers a
 * loaded reorder list to BoardReorderActivity, 1 an Integer focus result to
 * JourneyVideoSessionService, 2 a loaded routine section to AddRoutineActivity, and any other kind
 * runs WhereFromSheetKt.runCallback with the target as a Function0 and the argument as z2_2.
 */
package com.milerex.tracker.android.circle.board;

import androidx.compose.foundation.text.z2_2;

import com.milerex.tracker.android.circle.board.model.BoardReorderListModel;
import com.milerex.tracker.android.journey.service.JourneyVideoSessionService;
import com.milerex.tracker.android.routine.AddRoutineActivity;
import com.milerex.tracker.android.routine.model.AddRoutineSectionModel;
import com.milerex.tracker.android.upcomingevents.presentation.screen.WhereFromSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoardDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public BoardDispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p0) {
        // The target may be an activity, a service or a plain Function0, which is why it is stored
        // as Object and cast per branch.
        switch (kind) {
            case 0:
                return BoardReorderActivity.onReorderListLoaded((BoardReorderActivity) target, (BoardReorderListModel) p0);
            case 1:
                return JourneyVideoSessionService.onPreparePlayerFocusResult((JourneyVideoSessionService) target, (Integer) p0);
            case 2:
                return AddRoutineActivity.onSectionLoaded((AddRoutineActivity) target, (AddRoutineSectionModel) p0);
            default:
                return WhereFromSheetKt.runCallback((Function0) target, (z2_2) p0);
        }
    }
}
