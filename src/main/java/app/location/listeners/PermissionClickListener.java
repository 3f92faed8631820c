/*
 * Click handler that calls the static AolLocationPermissionActivity.onEnableLocationClicked with
 * the activity given to the constructor and the clicked view, and keeps no other state.
 */
package app.location.listeners;

import android.view.View;

import com.milerex.tracker.android.aol.courses.location.AolLocationPermissionActivity;

/** Forwards clicks to the activity. */
public final class PermissionClickListener implements View.OnClickListener {
    public final AolLocationPermissionActivity activity;

    public PermissionClickListener(AolLocationPermissionActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        AolLocationPermissionActivity.onEnableLocationClicked(activity, view);
    }
}
