/*
 * Stateless insets listener whose result is whatever
 * AolLocationPermissionActivity.applyWindowInsets returns for the view and insets, so how insets
 * are applied and what is passed on are decided by that static method.
 */
package app.location.listeners;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.aol.courses.location.AolLocationPermissionActivity;

/** Forwards window insets to AolLocationPermissionActivity. */
public final class PermissionInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AolLocationPermissionActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
