/*
 * Defers createCastController for the captured session activity until invoke is called, then
 * returns its result. Nothing is cached, so each invoke calls it again.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerActivityNameProvider implements Function0 {
   public final MediaPlayerSessionInProgressActivity activity;

   public MediaPlayerActivityNameProvider(MediaPlayerSessionInProgressActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return MediaPlayerSessionInProgressActivity.createCastController(this.activity);
   }
}
