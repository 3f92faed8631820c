/*
 * Supplies the session screen as a two-argument composable. Each invoke passes the captured
 * activity, the composer and the Integer change value to renderSessionScreen.
 */
package com.milerex.tracker.android.mediaPlayer;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MediaPlayerComposeContent implements Function2 {
   public final MediaPlayerSessionInProgressActivity activity;

   public MediaPlayerComposeContent(MediaPlayerSessionInProgressActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MediaPlayerSessionInProgressActivity.renderSessionScreen(activity, (Composer)composer, (Integer)changed);
   }
}
