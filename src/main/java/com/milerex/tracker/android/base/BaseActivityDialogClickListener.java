/*
 * Routes a dialog button press to BaseActivity.locationPermissionDialogClicked, forwarding the
 * dialog and the which code unchanged so that method sees which button was pressed.
 */
package com.milerex.tracker.android.base;

import android.content.DialogInterface;

public final class BaseActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public BaseActivityDialogClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity.locationPermissionDialogClicked(activity, dialog, which);
    }
}
