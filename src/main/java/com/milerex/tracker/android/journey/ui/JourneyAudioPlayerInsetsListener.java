/*
 * Stateless insets callback that returns whatever JourneyAudioPlayerActivity.applyWindowInsets
 * returns, so that static method alone decides how the insets are applied and what is passed on.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class JourneyAudioPlayerInsetsListener
implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return JourneyAudioPlayerActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
