/*
 * Click handler that sends every click to the static CreateRoutineSheet.onCreateClick with the
 * captured sheet and the clicked view.
 */
package com.milerex.tracker.android.routine.sheet;

import android.view.View;

public final class CreateRoutineSecondClickListener implements View.OnClickListener {
    public final CreateRoutineSheet sheet;

    public CreateRoutineSecondClickListener(CreateRoutineSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View it) {
        CreateRoutineSheet.onCreateClick(sheet, it);
    }
}
