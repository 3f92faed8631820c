/*
 * Passes a dialog button press to Home.onCastDeviceDialogClick, with the Home captured at
 * construction, then the dialog and the which index.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
        public final Home home;

        public HomeDialogClickListener(Home home) {
            this.home = home;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Home.onCastDeviceDialogClick(this.home, dialog, which);
        }
    }
