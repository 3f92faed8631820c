/*
 * Insets listener whose kind, fixed at construction, picks the screen. Kind 0 hands the view and
 * insets to SongDetailsActivity.onApplyWindowInsets, and any other value hands them to
 * TreePlantingStreakShareActivity.applyWindowInsets; it returns the insets that method produces.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.treeplanting.ui.TreePlantingStreakShareActivity;

public final class SongDetailsWindowInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    /**
     * Every value other than 0 selects the tree planting screen.
     */
    public SongDetailsWindowInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 0:
                return SongDetailsActivity.onApplyWindowInsets(view, windowInsetsCompat);
            default:
                return TreePlantingStreakShareActivity.applyWindowInsets(view, windowInsetsCompat);
        }
    }
}
