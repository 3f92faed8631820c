/*
 * Result callback that casts the result object to Boolean and passes it, with the stored activity,
 * to AolLocationPermissionActivity.onPermissionResult. A non-Boolean result throws
 * ClassCastException, and null is passed on as is.
 */
package app.location.listeners;

import activityresult.ResultCallback;

import com.milerex.tracker.android.aol.courses.location.AolLocationPermissionActivity;

/** Passes the boolean activity result to the activity. */
public final class PermissionResultListener implements ResultCallback {
    public final AolLocationPermissionActivity activity;

    public PermissionResultListener(AolLocationPermissionActivity activity) { this.activity = activity; }

    @Override
    public final void onActivityResult(Object obj) {
        AolLocationPermissionActivity.onPermissionResult(activity, (Boolean) obj);
    }
}
