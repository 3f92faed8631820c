package com.milerex.tracker.android;

import android.content.Intent;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.group.ui.activity.GroupDetailsActivity;

public final class GroupDetailsInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Starts targetIntent and then finishes the deep-link activity, so it leaves the back stack.
     */
    public static void addFlagsAndStartActivity(Intent intent, int flags, ParseDeepLinkActivity activity, Intent targetIntent) {
        intent.addFlags(flags);
        activity.startActivity(targetIntent);
        activity.finish();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Holds no state; insets handling is delegated to GroupDetailsActivity.
        return GroupDetailsActivity.onApplyWindowInsets(view, insets);
    }
}
