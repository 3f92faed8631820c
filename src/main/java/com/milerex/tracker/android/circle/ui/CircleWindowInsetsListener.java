/*
 * Delegates window insets handling to one of two static methods, chosen by the type code, and
 * returns whatever WindowInsetsCompat that handler gives back. No target is stored, because both
 * handlers take just the view and the insets.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.surprise.UnlockedSurprisesActivity;

public final class CircleWindowInsetsListener implements OnApplyWindowInsetsListener {
    // Selects which insets handler runs
    public final int type;

    public CircleWindowInsetsListener(int type) {
        this.type = type;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (type) {
            case 0:
                return CircleAddMembersActivity.onApplyInsets(view, windowInsetsCompat);
            default:
                return UnlockedSurprisesActivity.onApplyInsets(view, windowInsetsCompat);
        }
    }
}
