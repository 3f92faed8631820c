/*
 * Forwards each insets dispatch to CircleAddMembersActivity.applyWindowInsets. The insets that
 * method returns are what the framework passes on, so that method decides what is consumed.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleAddMembersInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleAddMembersActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
