/*
 * Stateless window-insets listener that delegates to the static FriendsDetail.onInsetsApplied and
 * returns its WindowInsetsCompat as the result of the dispatch.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class FriendsDetailInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return FriendsDetail.onInsetsApplied(view, windowInsetsCompat);
    }
}
