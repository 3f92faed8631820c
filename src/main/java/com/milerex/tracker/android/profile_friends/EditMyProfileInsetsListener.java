/*
 * Stateless window-insets listener that delegates to the static EditMyProfile.applyWindowInsets
 * and returns its WindowInsetsCompat as the result of the dispatch.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class EditMyProfileInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return EditMyProfile.applyWindowInsets(view, windowInsetsCompat);
    }
}
