package com.milerex.tracker.android.surprise;

import android.content.DialogInterface;

/**
 * Stateless; the dialog and button index go straight to dismissAlert.
 */
public final class SeeAllDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SeeAllActivity.dismissAlert(dialogInterface, i);
    }
}
