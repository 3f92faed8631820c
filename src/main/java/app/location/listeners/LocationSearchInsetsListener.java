/*
 * Stateless insets listener whose return value is exactly what
 * LocationSearchActivity.applyWindowInsets produces for the given view and insets, so that static
 * method alone decides the outcome.
 */
package app.location.listeners;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.aol.courses.location.LocationSearchActivity;

public final class LocationSearchInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return LocationSearchActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
