/*
 * Click listener that passes the create-routine sheet captured at construction and the tapped view
 * to CreateRoutineSheet.onCloseClicked.
 */
package com.milerex.tracker.android.routine.sheet;

import android.view.View;

public final class CreateRoutineClickListener implements View.OnClickListener {
    public final CreateRoutineSheet sheet;

    public CreateRoutineClickListener(CreateRoutineSheet createRoutineSheet) {
        this.sheet = createRoutineSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateRoutineSheet.onCloseClicked(this.sheet, view);
    }
}
