/*
 * A stateless show listener that hands the shown dialog to CountryPickerBottomSheet.onDialogShown.
 */
package com.milerex.tracker.android.dialog;

import android.content.DialogInterface;

public final class CountryPickerShowListener implements DialogInterface.OnShowListener {
  @Override
  public final void onShow(DialogInterface dialog) {
    CountryPickerBottomSheet.onDialogShown(dialog);
  }
}
