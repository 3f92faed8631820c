/*
 * Kotlin one-argument callback that casts each value to Boolean and passes it, with the fragment
 * given at construction, to onLoadingChanged, returning that method's result.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet;

import kotlin.jvm.functions.Function1;

public final class MusicFlagCallback implements Function1 {
   public final CircleSelectMusicBottomSheetFragment fragment;

   public MusicFlagCallback(CircleSelectMusicBottomSheetFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object loading) {
      return CircleSelectMusicBottomSheetFragment.onLoadingChanged(this.fragment, (Boolean)loading);
   }
}
