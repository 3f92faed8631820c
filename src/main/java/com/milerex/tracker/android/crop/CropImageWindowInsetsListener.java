/*
 * Stateless insets listener that delegates to CropImage.onApplyWindowInsets with the view and
 * incoming insets, returning that method's WindowInsetsCompat unchanged.
 */
package com.milerex.tracker.android.crop;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CropImageWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return CropImage.onApplyWindowInsets(view, insets);
    }
}
