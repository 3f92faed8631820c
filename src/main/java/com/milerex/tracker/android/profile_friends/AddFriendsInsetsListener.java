/*
 * Insets listener with no fields; every call is delegated to AddFriends.onApplyInsets and that
 * method's return value becomes this listener's result.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AddFriendsInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AddFriends.onApplyInsets(view, windowInsetsCompat);
    }
}
