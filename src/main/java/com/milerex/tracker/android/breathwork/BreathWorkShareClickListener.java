/*
 * Relays every view click to BreathWorkActivity.onShareClicked, passing the captured activity
 * along with the view that was clicked.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

public final class BreathWorkShareClickListener implements View.OnClickListener {
    public final BreathWorkActivity activity;

    public BreathWorkShareClickListener(BreathWorkActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BreathWorkActivity.onShareClicked(this.activity, view);
    }
}
