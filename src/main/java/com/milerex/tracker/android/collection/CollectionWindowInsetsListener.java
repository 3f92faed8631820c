/*
 * Stateless insets listener that delegates to CollectionDetailsActivity.onApplyWindowInsets with
 * the view and incoming insets, and returns that method's WindowInsetsCompat unchanged.
 */
package com.milerex.tracker.android.collection;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CollectionWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return CollectionDetailsActivity.onApplyWindowInsets(view, insets);
    }
}
