/*
 * Stateless insets listener that returns whatever NewCollectionActivity.applyWindowInsets returns,
 * so that method alone decides which insets are passed on to child views.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CollectionWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return NewCollectionActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
