/*
 * Dismiss listener that calls ProgressHUD.Companion.clearOnDismiss with the captured ProgressHUD
 * and the dialog interface that was dismissed.
 */
package com.milerex.tracker.android.utils;

import android.content.DialogInterface;

public final class ProgressHudDismissListener implements DialogInterface.OnDismissListener {
    public final ProgressHUD progressHud;

    public ProgressHudDismissListener(ProgressHUD progressHUD) {
        this.progressHud = progressHUD;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ProgressHUD.Companion.clearOnDismiss(this.progressHud, dialogInterface);
    }
}
