/*
 * Stateless insets listener that returns exactly what
 * CircleAddCollectionActivity.onApplyWindowInsets produces for the view, so all padding and
 * consumption choices are made there.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleAddCollectionInsetsListener implements OnApplyWindowInsetsListener {

    public CircleAddCollectionInsetsListener() { }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return CircleAddCollectionActivity.onApplyWindowInsets(view, insets);
    }
}
