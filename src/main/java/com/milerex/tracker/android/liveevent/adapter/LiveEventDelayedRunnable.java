/*
 * Runnable that captures a flag, a label, an adapter and a details model, and when run passes them
 * unchanged to LiveEventDataAdapter.runDelayedAction.
 */
package com.milerex.tracker.android.liveevent.adapter;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;

public final class LiveEventDelayedRunnable implements Runnable {
    public final boolean enabled;
    public final String label;
    public final LiveEventDataAdapter adapter;
    public final LiveEventModel.Response.DetailsModel details;

    public LiveEventDelayedRunnable(boolean enabled, String label, LiveEventDataAdapter adapter, LiveEventModel.Response.DetailsModel details) {
        this.enabled = enabled;
        this.label = label;
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public final void run() {
        // The call is made on whichever thread executes run, using the values fixed at
        // construction.
        LiveEventDataAdapter.runDelayedAction(enabled, label, adapter, details);
    }
}
