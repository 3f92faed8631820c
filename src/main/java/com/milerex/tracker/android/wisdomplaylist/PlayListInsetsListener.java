/*
 * Stateless insets listener that passes each view and its insets to the static
 * WisdomPlayListActivity.applyWindowInsets and returns the insets it yields.
 */
package com.milerex.tracker.android.wisdomplaylist;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PlayListInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return WisdomPlayListActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
