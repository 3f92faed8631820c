/*
 * Pads a view for the system and caption bars through its insets listener, and offers a static
 * helper that launches an intent and closes a ParseDeepLinkActivity.
 */
package com.milerex.tracker.android;

import android.content.Intent;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class GroupDetailsInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * finish follows startActivity, so the deep-link screen closes after the next one is launched.
     */
    public static void addFlagsAndStartActivity(Intent intent, int flags, ParseDeepLinkActivity activity, Intent targetIntent) {
        intent.addFlags(flags);
        activity.startActivity(targetIntent);
        activity.finish();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Holds no state; the same padding GroupDetailsActivity applies to its parent layout.
        androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.captionBar());
        // Horizontal padding is forced to 0; top and bottom take the insets of both bar types.
        view.setPadding(0, systemBars.top, 0, systemBars.bottom);
        return insets;
    }
}
