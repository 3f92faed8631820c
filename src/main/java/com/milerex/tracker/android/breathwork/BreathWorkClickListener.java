/*
 * Relays every view click to BreathWorkActivity.onViewClicked, passing the captured activity along
 * with the clicked view.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

public final class BreathWorkClickListener implements View.OnClickListener {
    public final BreathWorkActivity activity;

    public BreathWorkClickListener(BreathWorkActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BreathWorkActivity.onViewClicked(this.activity, view);
    }
}
