/*
 * Passes the shown dialog's DialogInterface straight to
 * ReminderBottomSheetFragment.onCreateDialog$lambda$4 and keeps no state.
 */
package com.milerex.tracker.android.dialog;

import android.content.DialogInterface;

public final class ReminderOnShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ReminderBottomSheetFragment.onCreateDialog$lambda$4(dialogInterface);
    }
}
