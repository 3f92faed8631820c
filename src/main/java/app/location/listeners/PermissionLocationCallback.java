/*
 * Kotlin Function1 adapter that casts its argument to Location and returns the result of
 * AolLocationPermissionActivity.onLastLocationReceived. A non-Location argument makes the cast
 * throw ClassCastException, while null passes through the cast unchanged.
 */
package app.location.listeners;

import android.location.Location;

import com.milerex.tracker.android.aol.courses.location.AolLocationPermissionActivity;

import kotlin.jvm.functions.Function1;

/** Passes a received location to the activity. */
public final class PermissionLocationCallback implements Function1 {
    public final AolLocationPermissionActivity activity;
    public PermissionLocationCallback(AolLocationPermissionActivity activity) { this.activity = activity; }
    @Override
    public final Object invoke(Object obj) {
        return AolLocationPermissionActivity.onLastLocationReceived(activity, (Location) obj);
    }
}
