/*
 * View click handler bound to one AddRoutineActivity. Every click passes that activity and the
 * clicked view to AddRoutineActivity.onSaveClicked.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class AddRoutineClickListener implements View.OnClickListener {

    public final AddRoutineActivity activity;

    public AddRoutineClickListener(AddRoutineActivity addRoutineActivity) {
        this.activity = addRoutineActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddRoutineActivity.onSaveClicked(this.activity, view);
    }
}
