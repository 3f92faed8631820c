/*
 * Click handler that calls the static LocationSearchActivity.onCancelClicked with the activity
 * captured at construction and the view that was clicked.
 */
package app.location.listeners;

import android.view.View;

import com.milerex.tracker.android.aol.courses.location.LocationSearchActivity;

public final class LocationSearchClickListener implements View.OnClickListener {
    public final LocationSearchActivity activity;

    public LocationSearchClickListener(LocationSearchActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        LocationSearchActivity.onCancelClicked(activity, view);
    }
}
