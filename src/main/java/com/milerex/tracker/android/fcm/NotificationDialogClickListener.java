/*
 * Stateless dialog button listener that passes the dialog and the clicked button index to the
 * fragment's static dismissAlert.
 */
package com.milerex.tracker.android.fcm;

import android.content.DialogInterface;

public final class NotificationDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        NotificationListFragment.dismissAlert(dialogInterface, i);
    }
}
