/*
 * Unboxes two Integer arguments and hands them, with the captured session activity, to
 * onSystemVolumeChangedHandler, returning its result.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function2;

public final class MediaPlayerIntPairLambda implements Function2 {
   public final MediaPlayerSessionInProgressActivity activity;

   public MediaPlayerIntPairLambda(MediaPlayerSessionInProgressActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Unboxing throws NullPointerException for a null argument and ClassCastException for an
      // argument that is not an Integer.
      int firstValue = (Integer)first;
      int secondValue = (Integer)second;
      return MediaPlayerSessionInProgressActivity.onSystemVolumeChangedHandler(this.activity, firstValue, secondValue);
   }
}
