/*
 * Stateless insets listener that delegates each dispatch to ArticlesDetailsActivity's static
 * applyWindowInsets and returns the insets that method produces.
 */
package com.milerex.tracker.android.article;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ArticlesDetailsInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ArticlesDetailsActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
