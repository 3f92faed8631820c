/*
 * A stateless show listener that, each time the dialog shows, passes that dialog to
 * ReminderBottomSheetFragment.onSheetShown.
 */
package com.milerex.tracker.android.dialog;

import android.content.DialogInterface;

public final class ReminderSheetShowListener implements DialogInterface.OnShowListener {
  @Override
  public final void onShow(DialogInterface dialog) {
    ReminderBottomSheetFragment.onSheetShown(dialog);
  }
}
