/*
 * Kotlin callback that casts each delivered value to a raw List and passes it with the stored
 * fragment to onMusicListChanged, returning that method's result.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MusicListCallback implements Function1 {
   public final CircleSelectMusicBottomSheetFragment fragment;

   public MusicListCallback(CircleSelectMusicBottomSheetFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object musicList) {
      return CircleSelectMusicBottomSheetFragment.onMusicListChanged(this.fragment, (List)musicList);
   }
}
