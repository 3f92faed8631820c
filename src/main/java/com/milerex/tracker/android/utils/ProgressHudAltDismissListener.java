/*
 * Dismiss listener that, when the dialog closes, calls ProgressHUD.Companion.clearOnDismissAlt
 * with the captured ProgressHUD and the dismissed dialog.
 */
package com.milerex.tracker.android.utils;

import android.content.DialogInterface;

public final class ProgressHudAltDismissListener implements DialogInterface.OnDismissListener {
    public final ProgressHUD progressHud;

    public ProgressHudAltDismissListener(ProgressHUD progressHud) {
        this.progressHud = progressHud;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // ProgressHudDismissListener calls clearOnDismiss instead, so the listener attached
        // decides which cleanup runs.
        ProgressHUD.Companion.clearOnDismissAlt(this.progressHud, dialogInterface);
    }
}
