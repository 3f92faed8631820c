/*
 * Stateless insets listener that hands every dispatch to ArticlesListActivity's static
 * applyWindowInsets and returns that method's result.
 */
package com.milerex.tracker.android.article;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ArticlesListInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ArticlesListActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
