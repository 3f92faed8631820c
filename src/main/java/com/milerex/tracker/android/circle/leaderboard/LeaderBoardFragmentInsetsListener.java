/*
 * Forwards window-insets callbacks to a static CircleLeaderBoardFragment method and returns its
 * insets; the listener holds no state, so one instance can serve any view.
 */
package com.milerex.tracker.android.circle.leaderboard;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class LeaderBoardFragmentInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleLeaderBoardFragment.applyInsetsPadding(view, windowInsetsCompat);
    }
}
