/*
 * Routes window-inset dispatch to the YouTube video session activity's static inset handler and
 * returns the insets it produces; no state is held.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class YoutubeSessionInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return YoutubeVideoSessionActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
