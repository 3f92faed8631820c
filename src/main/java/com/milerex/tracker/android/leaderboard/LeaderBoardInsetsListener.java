/*
 * Hands window insets delivered to a view to the static LeaderBoardActivity.onApplyWindowInsets
 * and returns its insets; holding no state, one instance can serve any view.
 */
package com.milerex.tracker.android.leaderboard;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class LeaderBoardInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return LeaderBoardActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
