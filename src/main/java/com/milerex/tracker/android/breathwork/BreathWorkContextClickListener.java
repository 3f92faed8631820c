/*
 * Routes a view click to one of four static handlers according to the type code. The owner is then
 * cast to the activity, fragment or dialog that the handler expects.
 */
package com.milerex.tracker.android.breathwork;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.dashboard.FeedFragment;
import com.milerex.tracker.android.session.SetTimerActivity;
import com.milerex.tracker.android.tour.TourActivity;

public final class BreathWorkContextClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as View.OnCreateContextMenuListener because activities, fragments and Dialog all
     * implement it, which lets one field hold every kind of owner that is used.
     */
    public final View.OnCreateContextMenuListener owner;

    public BreathWorkContextClickListener(View.OnCreateContextMenuListener owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 2 expects a Dialog, while codes 0 and 1 expect a BreathWorkActivity and a
        // FeedFragment. Any code above 2 or below 0 goes to TourActivity.
        switch (this.type) {
            case 0:
                BreathWorkActivity.onContextClicked((BreathWorkActivity) this.owner, view);
                return;
            case 1:
                FeedFragment.onContextClicked((FeedFragment) this.owner, view);
                return;
            case 2:
                SetTimerActivity.onDialogViewClicked((Dialog) this.owner, view);
                return;
            default:
                TourActivity.onContextClicked((TourActivity) this.owner, view);
                return;
        }
    }
}
