/*
 * Click handler that routes the clicked view, with the activity captured at construction, to the
 * static AolLocationPermissionActivity.onManualLocationClicked, holding nothing besides that
 * reference.
 */
package app.location.listeners;

import android.view.View;

import com.milerex.tracker.android.aol.courses.location.AolLocationPermissionActivity;

/** Forwards clicks to the activity. */
public final class PermissionOtherClickListener implements View.OnClickListener {
    public final AolLocationPermissionActivity activity;

    public PermissionOtherClickListener(AolLocationPermissionActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        AolLocationPermissionActivity.onManualLocationClicked(activity, view);
    }
}
