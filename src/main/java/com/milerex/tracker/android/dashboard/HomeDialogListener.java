/*
 * A dialog button listener that passes the pressed choice, with the dialog and the captured home
 * activity, to the cast option handler.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class HomeDialogListener implements DialogInterface.OnClickListener {
    public final Home home;

    public HomeDialogListener(Home home) {
        this.home = home;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Home.onCastOptionSelected(this.home, dialogInterface, which);
    }
}
