/*
 * One class serves two activities and is selected by an integer. It holds no activity itself;
 * window insets go to one of two static handlers, and that handler's result is returned unchanged.
 */
package com.milerex.tracker.android.friends;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.explore.activity.ExploreDetailActivity;

/**
 * Window insets listener shared by two activities: {@code kind} 0 forwards to
 * NewFriendsRequestActivity, any other value to ExploreDetailActivity.
 */
public final class RequestOrExploreInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Only 0 is a special case. Every other value, including negative ones, selects
     * ExploreDetailActivity.
     */
    public final int kind;

    public RequestOrExploreInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(
            View view, WindowInsetsCompat windowInsetsCompat) {
        // For example, kind 0 goes to NewFriendsRequestActivity, while kind 1 or 7 goes to
        // ExploreDetailActivity. No cast is involved, so any view is accepted.
        switch (kind) {
            case 0: return NewFriendsRequestActivity.onApplyInsets(view, windowInsetsCompat);
            default: return ExploreDetailActivity.onApplyInsets(view, windowInsetsCompat);
        }
    }
}
