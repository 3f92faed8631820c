/*
 * Stateless and built with the implicit no-argument constructor, it returns whatever
 * AddFriendsActivity.applyWindowInsets makes of the view and insets.
 */
package com.milerex.tracker.android.friends;

public final class AddFriendsWindowInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
   @Override
   public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view, androidx.core.view.WindowInsetsCompat insets) {
      return AddFriendsActivity.applyWindowInsets(view, insets);
   }
}
