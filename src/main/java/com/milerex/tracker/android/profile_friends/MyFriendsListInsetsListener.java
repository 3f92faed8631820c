/*
 * Field-less insets listener; each call is passed to MyFriendsList.applyWindowInsets and whatever
 * that returns is returned unchanged as the result.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MyFriendsListInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return MyFriendsList.applyWindowInsets(view, windowInsetsCompat);
    }
}
