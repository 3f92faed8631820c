/*
 * Holds no state and passes every insets event straight to
 * HeartBreathActivity.onApplyWindowInsets.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class HeartBreathInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Whatever that method returns is what this listener reports back to the view system as
        // the resulting insets.
        return HeartBreathActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
