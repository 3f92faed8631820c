/*
 * Stateless AndroidX insets listener: whenever insets reach the view, it passes the view and
 * insets to a static CommentsDetail helper and returns that helper's insets to the framework.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Applies window insets to the CommentsDetail layout.
public final class CommentsInsetsListener implements OnApplyWindowInsetsListener {

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return CommentsDetail.applyInsetPadding(view, windowInsets);
    }
}
