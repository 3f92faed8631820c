/*
 * Function1 adapter that casts its argument to LocationSettingsResult, calls
 * AolLocationPermissionActivity.onLocationSettingsSuccess with the stored activity, and returns
 * that method's result; any other argument type throws ClassCastException.
 */
package app.location.listeners;

import locationsettings.LocationSettingsResult;

import com.milerex.tracker.android.aol.courses.location.AolLocationPermissionActivity;

import kotlin.jvm.functions.Function1;

/** Passes the location settings result to the activity. */
public final class PermissionSettingsCallback implements Function1 {
    public final AolLocationPermissionActivity activity;
    public PermissionSettingsCallback(AolLocationPermissionActivity activity) { this.activity = activity; }
    @Override
    public final Object invoke(Object obj) {
        return AolLocationPermissionActivity.onLocationSettingsSuccess(activity, (LocationSettingsResult) obj);
    }
}
