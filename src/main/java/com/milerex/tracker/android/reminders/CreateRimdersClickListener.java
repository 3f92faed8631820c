/*
 * A click listener holding one CreateRimders instance. Each click calls
 * CreateRimders.onCancelClicked with that instance and the clicked view.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

public final class CreateRimdersClickListener implements View.OnClickListener {
    public final CreateRimders activity;

    public CreateRimdersClickListener(CreateRimders activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreateRimders.onCancelClicked(activity, view);
    }
}
