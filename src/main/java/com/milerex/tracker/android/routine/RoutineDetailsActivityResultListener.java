/*
 * Forwards an activity result to a static handler on RoutineDetailsActivity. It passes along the
 * activity captured at construction, so the handler updates that screen.
 */
package com.milerex.tracker.android.routine;

import androidx.activity.result.ActivityResult;

public final class RoutineDetailsActivityResultListener implements i.a_2 {
    public final RoutineDetailsActivity activity;

    public RoutineDetailsActivityResultListener(RoutineDetailsActivity routineDetailsActivity) {
        this.activity = routineDetailsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The callback arrives untyped, so the cast assumes the launcher delivers an
        // ActivityResult; anything else throws ClassCastException.
        RoutineDetailsActivity.onAddRoutineResult(this.activity, (ActivityResult) obj);
    }
}
