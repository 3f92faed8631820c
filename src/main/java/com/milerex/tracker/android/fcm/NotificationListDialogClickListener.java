/*
 * Stateless dialog button listener that passes the dialog and the pressed button index to
 * NotificationListFragment.dismissAlert.
 */
package com.milerex.tracker.android.fcm;

import android.content.DialogInterface;

public final class NotificationListDialogClickListener implements DialogInterface.OnClickListener{

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NotificationListFragment.dismissAlert(dialog, which);
    }

}
