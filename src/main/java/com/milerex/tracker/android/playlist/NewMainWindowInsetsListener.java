/*
 * Stateless adapter that lets NewMainSearchAndAddActivity.applyWindowInsets act as an AndroidX
 * OnApplyWindowInsetsListener.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class NewMainWindowInsetsListener implements OnApplyWindowInsetsListener {

    public NewMainWindowInsetsListener() {
        super();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        // Whatever insets the handler returns are handed back to the framework as this view's
        // result.
        return NewMainSearchAndAddActivity.applyWindowInsets(v, windowInsets);
    }
}
