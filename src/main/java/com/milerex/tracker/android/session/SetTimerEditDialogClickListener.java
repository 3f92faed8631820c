/*
 * Handles a click inside the timer's edit dialog by passing the text field, the activity, the
 * dialog and the clicked view to one static handler on the activity.
 */
package com.milerex.tracker.android.session;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

public final class SetTimerEditDialogClickListener implements View.OnClickListener {

    /**
     * A reference to the live field, not a copy of its text, so the handler sees whatever text is
     * present at click time.
     */
    public final EditText editText;

    public final SetTimerActivity activity;

    public final Dialog dialog;

    public SetTimerEditDialogClickListener(EditText editText, SetTimerActivity setTimerActivity, Dialog dialog) {
        this.editText = editText;
        this.activity = setTimerActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText = this.editText;
        SetTimerActivity.onEditDialogClick(editText, this.activity, this.dialog, view);
    }
}
