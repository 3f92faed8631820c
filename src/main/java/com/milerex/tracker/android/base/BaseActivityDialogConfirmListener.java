/*
 * Routes a dialog button press to BaseActivity.storagePermissionDialogClicked, forwarding the
 * stored activity, the dialog and the which code unchanged, with no branching here.
 */
package com.milerex.tracker.android.base;

import android.content.DialogInterface;

public final class BaseActivityDialogConfirmListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public BaseActivityDialogConfirmListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity.storagePermissionDialogClicked(activity, dialog, which);
    }
}
