/*
 * Holds no state and forwards every insets event to JoinChallengeActivity.applyWindowInsets.
 */
package com.milerex.tracker.android.challenge;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class JoinChallengeInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The value that method returns is what this listener reports back to the view system as
        // the resulting insets.
        return JoinChallengeActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
