/*
 * Calls SessionRunningService.onEndingBellPrepared, along with the service captured at
 * construction, once a MediaPlayer has finished preparing.
 */
package com.milerex.tracker.android.session;

import android.media.MediaPlayer;

public final class SessionRunningServicePreparedListener implements MediaPlayer.OnPreparedListener
{
   public final SessionRunningService onEndingBellPrepared;

   public SessionRunningServicePreparedListener(SessionRunningService service) {
      this.onEndingBellPrepared = service;
   }

   @Override
   public final void onPrepared(MediaPlayer mp) {
      SessionRunningService.onEndingBellPrepared(this.onEndingBellPrepared, mp);
   }
}
