/*
 * Forwards window-insets callbacks to RedeemActivity.applySystemInsets and returns the insets it
 * produces.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.redeem.RedeemActivity;

public final class MediaPlayerInsetsListener implements OnApplyWindowInsetsListener {
   /**
    * Appends first, then second followed by the boolean, then third. For example, ("a", "b=", "c",
    * sb, true) leaves sb ending in "ab=truec".
    */
   public static void appendParts(String first, String second, String third, StringBuilder sb, boolean z) {
      sb.append(first);
      sb.append(second)
         .append(z);
      sb.append(third);
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      return RedeemActivity.applySystemInsets(view, insets);
   }
}
