/*
 * Forwards each click, together with the stored Dialog, to
 * CircleDetailsActivity.onDialogDismissClick; only the dialog is kept, with no activity reference.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

public final class CircleDetailsDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CircleDetailsDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onDialogDismissClick(dialog, view);
    }
}
