/*
 * Stateless inset listener that delegates to AddSongsShortCut.applyWindowInsets and returns its
 * WindowInsetsCompat unchanged as the result of inset handling.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AddSongsInsetsListener implements OnApplyWindowInsetsListener {

    public AddSongsInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return AddSongsShortCut.applyWindowInsets(view, insets);
    }
}
