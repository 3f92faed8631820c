/*
 * Passes dialog button clicks, together with the pressed button's which value, to
 * MediaPlayerSessionInProgressActivity.dismissCastDialog.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.content.DialogInterface;

public final class MediaPlayerDialogClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      MediaPlayerSessionInProgressActivity.dismissCastDialog(dialog, which);
   }
}
