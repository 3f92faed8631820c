/*
 * Relays every view click to BreathWorkActivity.onSettingsClicked, passing the captured activity
 * along with the view that was clicked.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

public final class BreathWorkSettingsClickListener implements View.OnClickListener {
    public final BreathWorkActivity activity;

    public BreathWorkSettingsClickListener(BreathWorkActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BreathWorkActivity.onSettingsClicked(this.activity, view);
    }
}
