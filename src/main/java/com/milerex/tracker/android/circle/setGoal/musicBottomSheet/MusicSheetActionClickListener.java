/*
 * Click listener that binds one fragment and, on each click, forwards that fragment and the
 * clicked view to the static onBackClicked handler.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet;

import android.view.View;

public final class MusicSheetActionClickListener implements View.OnClickListener {
   public final CircleSelectMusicBottomSheetFragment fragment;

   public MusicSheetActionClickListener(CircleSelectMusicBottomSheetFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      CircleSelectMusicBottomSheetFragment.onBackClicked(this.fragment, view);
   }
}
