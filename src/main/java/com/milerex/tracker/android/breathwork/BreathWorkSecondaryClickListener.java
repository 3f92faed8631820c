/*
 * Relays every view click to BreathWorkActivity.onSecondaryClicked, passing the captured activity
 * along with the view that was clicked.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

public final class BreathWorkSecondaryClickListener implements View.OnClickListener {
    public final BreathWorkActivity activity;

    public BreathWorkSecondaryClickListener(BreathWorkActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BreathWorkActivity.onSecondaryClicked(this.activity, view);
    }
}
