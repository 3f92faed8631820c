/*
 * Forwards the dialog's show event, with its DialogInterface, to
 * CountryPickerBottomSheet.onDialogShown and keeps no state.
 */
package com.milerex.tracker.android.dialog;

import android.content.DialogInterface;

public final class CountryPickerOnShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        CountryPickerBottomSheet.onDialogShown(dialogInterface);
    }
}
