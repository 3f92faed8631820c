/*
 * Stateless dialog button handler that passes the dialog and the button index it receives straight
 * to BottomSheetSurpriseAdapter.onDialogClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class BottomSheetSurpriseDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public BottomSheetSurpriseDialogClickListener() {
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        BottomSheetSurpriseAdapter.onDialogClick(dialogInterface, i);
    }
}
