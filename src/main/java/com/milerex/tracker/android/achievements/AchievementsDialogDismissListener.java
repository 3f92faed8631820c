/*
 * Captures only an AlertDialog, with no activity; every click calls
 * AchievementsActivity.onInfoDismissClick with that dialog and the clicked view.
 */
package com.milerex.tracker.android.achievements;

import android.app.AlertDialog;
import android.view.View;

public final class AchievementsDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AchievementsDialogDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AchievementsActivity.onInfoDismissClick(this.dialog, view);
    }
}
