/*
 * Stateless object implementing two unrelated callbacks: a Play services task failure goes to
 * SplashScreen.logInstallFailure with its exception, and window insets go to LiveEventActivity's
 * static handler, whose returned insets go back to the framework.
 */
package com.milerex.tracker.android;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity;

public final class LiveEventFailureListener implements OnFailureListener, OnApplyWindowInsetsListener {
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        SplashScreen.logInstallFailure(exc);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return LiveEventActivity.onApplyWindowInsets(view, insets);
    }
}
