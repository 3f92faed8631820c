package com.milerex.tracker.android.surprise;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class UnlockImageInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The returned insets are what child views receive, so applyInsetPadding decides what
        // stays unconsumed.
        return UnlockImageViewActivity.applyInsetPadding(view, windowInsetsCompat);
    }
}
