/*
 * Stateless AndroidX insets listener that hands each view and its insets to a static MyNotes
 * helper and returns that helper's insets to the framework.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Applies window insets to the MyNotes layout.
public final class MyNotesInsetsListener implements OnApplyWindowInsetsListener {

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return MyNotes.applyInsetsPadding(view, windowInsets);
    }
}
