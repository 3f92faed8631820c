/*
 * Dialog button handler bound to a RoutineDetailsActivity and one preset model. A click forwards
 * both, with the dialog and the button index, to RoutineDetailsActivity.confirmDeleteItem.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

import com.milerex.tracker.android.routine.model.RoutineDetailsModel;

public final class RoutinePresetDeleteListener implements DialogInterface.OnClickListener {

    public final RoutineDetailsActivity activity;

    /**
     * Preset captured when this listener was built; the click always acts on this object.
     */
    public final RoutineDetailsModel.Response.User.PresetJsonModel preset;

    public RoutinePresetDeleteListener(RoutineDetailsActivity routineDetailsActivity, RoutineDetailsModel.Response.User.PresetJsonModel presetJsonModel) {
        this.activity = routineDetailsActivity;
        this.preset = presetJsonModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        RoutineDetailsActivity.confirmDeleteItem(this.activity, this.preset, dialogInterface, which);
    }
}
