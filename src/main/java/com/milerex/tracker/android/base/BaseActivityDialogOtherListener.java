/*
 * Routes a dialog button press to BaseActivity.updatedLocationPermissionCancelClicked, forwarding
 * the stored activity, the dialog and the which code unchanged, with no branching here.
 */
package com.milerex.tracker.android.base;

import android.content.DialogInterface;

public final class BaseActivityDialogOtherListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public BaseActivityDialogOtherListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity.updatedLocationPermissionCancelClicked(activity, dialog, which);
    }
}
