/*
 * A click listener holding one CreateRimders instance. Each click calls
 * CreateRimders.onSaveClicked with that instance and the clicked view.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

public final class CreateRimdersViewClickListener implements View.OnClickListener {
    public final CreateRimders activity;

    public CreateRimdersViewClickListener(CreateRimders activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreateRimders.onSaveClicked(activity, view);
    }
}
