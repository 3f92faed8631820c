/*
 * Pairs a small string helper with a window-insets listener that hands each insets dispatch to
 * CircleLeaderBoardFragment.applyWindowInsets and returns that method's result.
 */
package com.milerex.tracker.android.circle.leaderboard;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final /* synthetic */ class CircleLeaderBoardFragmentInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Mutates sb and returns the text of the whole builder, not just the appended part: a builder
     * holding "t", given 42 and 's', yields "t42s".
     */
    public static String appendLongAndChar(StringBuilder sb, long value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleLeaderBoardFragment.applyWindowInsets(view, windowInsetsCompat);
    }
}
