/*
 * Stateless insets listener that delegates every dispatch to ArticleDetailActivity's static
 * onApplyWindowInsets and returns the insets that method gives back.
 */
package com.milerex.tracker.android.article;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ArticleDetailInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ArticleDetailActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
