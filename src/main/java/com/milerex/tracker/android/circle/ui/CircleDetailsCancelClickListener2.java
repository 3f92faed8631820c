/*
 * Holds a dialog and, on a view click, passes that dialog and the clicked view to the details
 * activity's static cancel handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

public final class CircleDetailsCancelClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CircleDetailsCancelClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onDialogCancelClick(this.dialog, view);
    }
}
