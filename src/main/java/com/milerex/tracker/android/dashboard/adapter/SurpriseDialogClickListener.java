/*
 * Stateless dialog button listener that passes the dialog and the clicked button's identifier to
 * BottomSheetSurpriseAdapter.onDialogClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.content.DialogInterface;

public final class SurpriseDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BottomSheetSurpriseAdapter.onDialogClick(dialogInterface, i);
    }
}
