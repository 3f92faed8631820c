/*
 * Routes window-inset dispatch to ArticleDetailPage.applyWindowInsets and holds no state. Whatever
 * insets that method returns go back to the caller unchanged.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ArticleDetailInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ArticleDetailPage.applyWindowInsets(view, windowInsetsCompat);
    }
}
