/*
 * Stateless dialog listener that passes the dialog and the pressed button index straight to the
 * static Home.castButtonDialogClick.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class HomeCastButtonDialogListener implements DialogInterface.OnClickListener {
        public HomeCastButtonDialogListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Home.castButtonDialogClick(dialog, which);
        }
    }
