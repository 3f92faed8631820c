/*
 * Passes a view's window insets to ExploreDetailActivity.applyWindowInsets and returns whatever
 * insets that method yields, keeping no state of its own between calls.
 */
package com.milerex.tracker.android.explore.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ExploreDetailInsetsListener implements OnApplyWindowInsetsListener{

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return ExploreDetailActivity.applyWindowInsets(v, insets);
    }

}
