/*
 * A window insets listener with no state that hands each dispatch to the static
 * CircleListJoinActivity.onApplyInsets.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleJoinWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Returned as is, so the insets that method produces become this listener's result for the
        // view.
        return CircleListJoinActivity.onApplyInsets(view, windowInsetsCompat);
    }
}
