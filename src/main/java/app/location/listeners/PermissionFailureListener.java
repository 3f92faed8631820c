/*
 * Task failure listener that passes each exception it receives, together with the activity
 * captured at construction, to the static AolLocationPermissionActivity.onGpsCheckFailed.
 */
package app.location.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.milerex.tracker.android.aol.courses.location.AolLocationPermissionActivity;

/** Forwards task failures to the activity. */
public final class PermissionFailureListener implements OnFailureListener {
    public final AolLocationPermissionActivity activity;
    public PermissionFailureListener(AolLocationPermissionActivity activity) { this.activity = activity; }
    @Override
    public final void onFailure(Exception e) {
        AolLocationPermissionActivity.onGpsCheckFailed(activity, e);
    }
}
