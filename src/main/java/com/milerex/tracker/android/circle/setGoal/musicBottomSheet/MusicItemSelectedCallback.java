/*
 * Kotlin one-argument callback that casts each value to CircleMusicItem and hands it, with the
 * captured fragment, to the static onMusicItemSelected, returning that method's result unchanged.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet;

import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicItem;

import kotlin.jvm.functions.Function1;

public final class MusicItemSelectedCallback implements Function1 {
   public final CircleSelectMusicBottomSheetFragment fragment;

   public MusicItemSelectedCallback(CircleSelectMusicBottomSheetFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object item) {
      // A value of any other type fails the cast with ClassCastException before the fragment is
      // reached.
      return CircleSelectMusicBottomSheetFragment.onMusicItemSelected(this.fragment, (CircleMusicItem)item);
   }
}
