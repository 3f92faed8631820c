/*
 * Window-insets listener that forwards each view and insets pair to
 * CircleLeaderBoardActivity.applyWindowInsets and returns whatever insets that method gives back,
 * so the activity decides what is consumed.
 */
package com.milerex.tracker.android.circle.leaderboard;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final /* synthetic */ class CircleLeaderBoardInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleLeaderBoardActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
